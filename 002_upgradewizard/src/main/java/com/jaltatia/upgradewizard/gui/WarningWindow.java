/*
 * A wizard page that shows one centred notice about steps to take before upgrading. The
 * constructor builds the layout and then sets the inherited title to "Attention!". Both navigation
 * overrides hand control back to the shared GUIManager.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class WarningWindow extends BaseFrame {

    /** Creates new form WarningWindow */
    public WarningWindow(GUIManager _gui) {
        super(_gui);
        initComponents();
        TitleOfInformation.setText("Attention!");
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();

        // Equal minimum, maximum and preferred sizes pin the white panel at 700x450, so pack()
        // sizes the frame around it.
        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setMaximumSize(new Dimension(700, 450));
        jPanel1.setMinimumSize(new Dimension(700, 450));
        jPanel1.setPreferredSize(new Dimension(700, 450));

        jLabel1.setFont(new Font("Verdana", Font.PLAIN, 11));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("The following sections are reminders of steps to perform prior to upgrading your system.");
        jLabel1.setToolTipText("");
        // Top alignment keeps the sentence at the top of the tall label instead of centring it
        // vertically.
        jLabel1.setVerticalAlignment(SwingConstants.TOP);
        jLabel1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The label's preferred width is 680, it can grow up to Short.MAX_VALUE, and a container
        // gap sits on each side.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 680, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Vertically, the label starts at 428 and grows the same way, which lets it fill the panel
        // below the top gap.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 428, Short.MAX_VALUE)
                .addContainerGap())
        );

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // pack() runs after the panel is added so that the frame takes its size from the fixed
        // 700x450 panel.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void GoNext(){
        // Forward navigation from this page goes to the "SoftwareAudit" page, whatever the install
        // type, unlike Welcome.GoNext.
        gui.Next("SoftwareAudit");

    }
    
    
    @Override
    public void GoPrev(){
        // Back navigation names no page and leaves the choice to GUIManager.Prev.
        gui.Prev();
        
    }
    
    
    // Variables declaration//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
    
}
