/*
 * Shows one wizard page that lists the server and CS 1000 installation steps with their time
 * estimates. Below the list, a blue document reference opens a fixed web page in the desktop
 * browser when clicked. The constructor builds the components first and only then fills the list
 * label and the inherited title label, because those labels must exist before their text is set.
 * Next and Previous are passed on to the shared GUIManager, and Next names "NewServers2" as the
 * following page.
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

public class NewServers extends BaseFrame {

    public NewServers(GUIManager _gui) {
        super(_gui);
        initComponents();
        // JLabel renders the nested HTML list; the maroon font marks each group's time estimate.
        jLabel1.setText("<html><ul>"
                + "<li>Servers <font color=maroon>~10 min</font>"
                + "<ul>"
                + "<li>Linux Servers</li>"
                + "<li>VxWorks Servers</li>"
                + "</ul>"
                + "</li>"
                + "<li>CS 1000 systems <font color=maroon>~10 min</font>"
                + "<ul>"
                + "<li>CS 1000</li>"
                + "<li>CS 1000 HS</li>"
                + "<li>Signaling Server</li>"
                + "</ul>"
                + "</li>"
                + "</ul></html>");
        TitleOfInformation.setText("Install and deploy target servers (approximately 29 min)");
    }

    /**
     * Builds a white 700x450 panel with the step list above the reference label, laid out with
     * GroupLayout, and puts it in the centre of the content pane; pack() then sizes the window to
     * the panel's preferred size.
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
        // The click listener is attached here as well, but its handler acts only when the source
        // is the reference label, so clicks on this list do nothing.
        jLabel1.addMouseListener(new LinkMouseListener());
        jLabel1.setToolTipText("");
        jLabel1.setVerticalAlignment(SwingConstants.TOP);
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jLabel1.setMaximumSize(new java.awt.Dimension(700, 450));
        jLabel1.setMinimumSize(new java.awt.Dimension(1, 1));
        jLabel1.setPreferredSize(new java.awt.Dimension(450, 80));

        jLabelAddr1.setFont(new java.awt.Font("Verdana", java.awt.Font.PLAIN, 11)); // NOI18N
        jLabelAddr1.setForeground(new java.awt.Color(0, 0, 255));
        jLabelAddr1.setText("<html>Please refer to <b>NN43021-310</b> for additional information</html>");
        // The reference label gets two separate listeners: this one changes the cursor on hover,
        // and the one added below opens the document on click.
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
        // Horizontally the list is fixed at 580 pixels, and the reference label, indented by a
        // container gap, stretches to the width of that non-resizable column; a gap of at least
        // 120 pixels takes the rest of the row.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jLabelAddr1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 580, GroupLayout.PREFERRED_SIZE)).addContainerGap(120, Short.MAX_VALUE)));
        // Vertically the list gets a fixed 159 pixels, followed by a 70 pixel gap, the reference
        // label and at least 206 pixels of trailing space.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE).addGap(70, 70, 70).addComponent(jLabelAddr1).addContainerGap(206, Short.MAX_VALUE)));

        getContentPane().add(jPanel1, BorderLayout.CENTER);
        this.pack();
    }

    /**
     * The cursor is set on the whole frame rather than on the label, so the hand appears while the
     * pointer is over the reference label and exit restores the default.
     */
    private void LinkMouseEnter(MouseEvent evt) {
        setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    private void LinkMouseExit(MouseEvent evt) {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    @Override
    public void GoNext() {
        // gui.Next takes the name of the page to show; this page always leads to "NewServers2".
        gui.Next("NewServers2");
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
         * Opens the document in the system browser only when the reference label was clicked; the
         * list label shares this listener, which is why the source is checked.
         */
        @Override
        public void mouseClicked(MouseEvent evt) {
            //if text is clicked
            if (evt.getSource() == NewServers.this.jLabelAddr1) {
                try {
                    Desktop desktop = Desktop.getDesktop();
                    URI uri = new URI("http://docs.example/css/P8/documents/100119867");
                    // If the browser cannot be launched, the IOException is caught and ignored,
                    // and the click has no visible effect.
                    desktop.browse(uri);

                } catch (URISyntaxException use) {
                    // The address is a fixed literal, so a URISyntaxException can only come from
                    // that literal and is rethrown as an AssertionError instead of being handled.
                    throw new AssertionError(use);
                } catch (IOException ioe) {
                }

            }
        }
    }
}
