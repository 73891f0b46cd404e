/*
 * The opening wizard page. An HTML label lists the install/upgrade stages, and a disabled text
 * field shows the working directory taken from GUIManager. The constructor builds the layout,
 * hides the inherited Prev control and sets the inherited title. GoNext picks the next page from
 * the manager's new-install flag.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;
import com.jaltatia.upgradewizard.lib.txtFileIO;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Welcome extends BaseFrame {

    private txtFileIO txtFile;
    
    
    /** Creates new form Welcome */
    public Welcome(GUIManager _gui) {
        super(_gui);
        initComponents();
        
        Prev.setVisible(false);
        TitleOfInformation.setText("<html>Welcome to <font color = rgb(205,0,0)>JALTATIA</font> Install / Upgrade Application");
        // The directory comes from GUIManager.getOrigWorkDir, not from the txtFile field.
        WorkFolder.setText(_gui.getOrigWorkDir());
        
        
    }
    
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        WorkFolder = new JTextField();

        // Window activation is routed to formWindowActivated.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowActivated(WindowEvent evt) {
                formWindowActivated(evt);
            }
        });

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setMaximumSize(new Dimension(700, 450));
        jPanel1.setMinimumSize(new Dimension(700, 450));
        jPanel1.setPreferredSize(new Dimension(700, 450));
        // BorderLayout puts the description at PAGE_START and the directory panel at PAGE_END, and
        // any spare height falls between them.
        jPanel1.setLayout(new BorderLayout());

        jLabel2.setFont(new Font("Verdana", Font.PLAIN, 11));
        // The leading <html> makes Swing render this text as markup: a bulleted list of stages and
        // a larger bold note.
        jLabel2.setText("<html>This tool will guide you through the major steps of the install/upgrade process:<br><ul><li>Collect and store pre-upgrade checklists (upgrade only)<li>Collect and store system backups and logs (upgrade only)<li>Provide recommended steps to install/upgrade system<li>Provide recommended steps to configure system<li>Collect and store post-upgrade checklists</ul><br><font size='4'><b>Note: This tool will not install any software to the target system.</b></font></html>");
        jLabel2.setVerticalAlignment(SwingConstants.TOP);
        jLabel2.setMaximumSize(new Dimension(700, 450));
        jLabel2.setMinimumSize(new Dimension(1, 1));
        // A preferred size of 500x275 with a 1x1 minimum lets BorderLayout stretch the label
        // across the panel's width.
        jLabel2.setPreferredSize(new Dimension(500, 275));
        jPanel1.add(jLabel2, BorderLayout.PAGE_START);

        // A non-opaque panel lets the white background of jPanel1 show through around the
        // directory field.
        jPanel2.setOpaque(false);
        // A preferred height of 90 reserves a fixed strip at the bottom of the page for the
        // directory panel.
        jPanel2.setPreferredSize(new Dimension(700, 90));

        jLabel1.setFont(new Font("Verdana", Font.PLAIN, 11));
        jLabel1.setText("Working Directory:");
        jLabel1.setToolTipText("");

        WorkFolder.setFont(new Font("Tahoma", Font.BOLD, 11)); // NOI18N
        WorkFolder.setDisabledTextColor(new Color(102, 102, 102));
        // The field is disabled so it only displays the path, and the grey disabled colour keeps
        // that path readable.
        WorkFolder.setEnabled(false);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The label (176 wide) and field (565 wide) are stacked at the left edge, and a trailing
        // gap, 125 by default and able to grow, takes up the remaining width.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 176, GroupLayout.PREFERRED_SIZE)
                    .addComponent(WorkFolder, GroupLayout.PREFERRED_SIZE, 565, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 125, Short.MAX_VALUE))
        );
        // The vertical group runs top gap, label, 14 pixels, the field fixed at 23 pixels high,
        // then a bottom gap of at least 27.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(14, 14, 14)
                .addComponent(WorkFolder, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(27, Short.MAX_VALUE))
        );

        jPanel1.add(jPanel2, BorderLayout.PAGE_END);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowActivated(WindowEvent evt) {//GEN-FIRST:event_formWindowActivated
    }//GEN-LAST:event_formWindowActivated

   @Override
   public void GoNext(){
       // A new install goes on to "PrimaryUCM", and any other run goes to "ECQuote".
       if (gui.isNewInstall()) gui.Next("PrimaryUCM");
        else gui.Next("ECQuote");
    }
    
    
    @Override
    public void GoPrev(){
        // Back navigation is left to GUIManager.Prev.
        gui.Prev();
        
    }
   
    // Variables declaration//GEN-BEGIN:variables
    private JTextField WorkFolder;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
    
}
