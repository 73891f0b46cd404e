/*
 * Shows the wizard page for installing the network services: four services, each with its own time
 * estimate, and a blue document reference that opens a fixed web page in the desktop browser when
 * clicked. Components are built before the list text and the inherited title are filled in, since
 * both labels must already exist. Next gives the shared GUIManager the page name
 * "ConfigurationApplications", and Previous simply asks it to step back.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class NewServers2 extends BaseFrame {

    public NewServers2(GUIManager _gui) {
        super(_gui);
        initComponents();
        // The maroon estimate applies to each listed service separately, not to the group as a
        // whole.
        jLabel1.setText("<html>"
                + "<li>Network Services <font color=maroon>~20-39 min for each service</font>"
                + "<ul>"
                + "<li>IM Presence</li>"
                + "<li>MAS</li>"
                + "<li>NRS</li>"
                + "<li>Subscriber Manager</li>"
                + "</ul>"
                + "</li>"
                + "</html>");
        TitleOfInformation.setText("Install and deploy Network Services (approximately 129 min)");
    }

    /**
     * Builds a white 700x450 panel with the service list above the reference label, places it in
     * the centre of the content pane and packs the window to its preferred size.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabelAddr1 = new JLabel();

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMaximumSize(new java.awt.Dimension(700, 450));
        jPanel1.setMinimumSize(new java.awt.Dimension(700, 450));
        jPanel1.setPreferredSize(new java.awt.Dimension(700, 450));

        jLabel1.setFont(new java.awt.Font("Verdana", java.awt.Font.PLAIN, 11)); // NOI18N
        // The list label also receives the click listener, but the handler ignores every source
        // except the reference label.
        jLabel1.addMouseListener(new LinkMouseListener());
        jLabel1.setToolTipText("");
        jLabel1.setVerticalAlignment(SwingConstants.TOP);
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jLabel1.setMaximumSize(new java.awt.Dimension(700, 450));
        jLabel1.setMinimumSize(new java.awt.Dimension(1, 1));
        jLabel1.setPreferredSize(new java.awt.Dimension(450, 80));

        jLabelAddr1.setFont(new java.awt.Font("Verdana", java.awt.Font.PLAIN, 11)); // NOI18N
        jLabelAddr1.setForeground(new java.awt.Color(0, 0, 255));
        jLabelAddr1.setText("<html>Please refer to <b>NN43001-315</b> for additional information");
        // This listener only swaps the cursor on hover; opening the document is handled by the
        // separate listener added next.
        jLabelAddr1.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                LinkMouseEnter(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                LinkMouseExit(evt);
            }
        });
        jLabelAddr1.addMouseListener(new LinkMouseListener());

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // A LEADING, non-resizable column holds the 580 pixel list and the indented reference
        // label, which stretches to that column's width; at least 120 pixels of gap follow.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 580, GroupLayout.PREFERRED_SIZE).addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jLabelAddr1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))).addContainerGap(120, Short.MAX_VALUE)));
        // Vertically: 159 pixels for the list, a 70 pixel gap, the reference label, then at least
        // 206 pixels of trailing space.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE).addGap(70, 70, 70).addComponent(jLabelAddr1).addContainerGap(206, Short.MAX_VALUE)));

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        this.pack();
    }

    /**
     * The cursor is set on the whole frame, so it shows a hand while the pointer is over the
     * reference label and returns to the default when it leaves.
     */
    private void LinkMouseEnter(MouseEvent evt) {
        setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    private void LinkMouseExit(MouseEvent evt) {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    @Override
    public void GoNext() {
        // After the network services, the wizard moves to the page registered as
        // "ConfigurationApplications".
        gui.Next("ConfigurationApplications");
    }

    @Override
    public void GoPrev() {
        gui.Prev();
    }

    // Variables declaration - do not modify
    private JLabel jLabel1;
    private JLabel jLabelAddr1;
    private JPanel jPanel1;
    // End of variables declaration

    private class LinkMouseListener extends MouseAdapter {

        /**
         * Shared by both labels, so the source check limits the browser launch to clicks on the
         * reference label.
         */
        @Override
        public void mouseClicked(MouseEvent evt) {
            //if text is clicked
            if (evt.getSource() == NewServers2.this.jLabelAddr1) {
                try {
                    Desktop desktop = Desktop.getDesktop();
                    URI uri = new URI("http://docs.example/css/P8/documents/100119619");
                    // A failure to launch the browser raises an IOException, which the empty catch
                    // below discards.
                    desktop.browse(uri);

                } catch (URISyntaxException use) {
                    // The URI comes from a fixed literal, so a syntax error here is treated as
                    // impossible and rethrown as an AssertionError.
                    throw new AssertionError(use);
                } catch (IOException ioe) {
                }

            }
        }
    }
}
