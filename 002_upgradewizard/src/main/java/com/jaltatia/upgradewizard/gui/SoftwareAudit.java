/*
 * Shows the first of two software-audit checklist pages: seven checkboxes, each next to a label
 * naming a task. Their ticked states are loaded from and saved to a per-page properties file as
 * the strings "true" or "false". The constructor builds the form, binds the file that FileCheckMap
 * gives for this class and reads it. GoNext warns if any task is unticked, then saves all seven
 * states and moves to the SoftwareAudit2 page either way; GoPrev moves back without saving.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;
import com.jaltatia.upgradewizard.lib.txtFileIO;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SoftwareAudit extends BaseFrame
{
    /**
     * Set once in the constructor and shared by ReadDetails and WriteDetails, so both work on the
     * same file.
     */
    private txtFileIO txtFile = null;
    // Variables declaration - do not modify
    private JLabel InfoLabel1;
    private JLabel InfoLabel2;
    private JLabel InfoLabel3;
    private JLabel InfoLabel4;
    private JLabel InfoLabel5;
    private JLabel InfoLabel6;
    private JLabel InfoLabel7;
    private JLabel InfoLabel8;
    private JCheckBox jDEPPatchDisk;
    private JCheckBox jInstallDisk;
    private JCheckBox jKeycodeDisk;
    private JPanel jPanel1;
    private JCheckBox jReadGRB;
    private JCheckBox jReviewKeycode;
    private JCheckBox jReviewPatches;
    private JCheckBox jSoftCD;
    // End of variables declaration

    public SoftwareAudit(GUIManager _gui)
    {
    	super(_gui);
        initComponents();
		TitleOfInformation.setText("Software audit part 1/2");

        // The key is the runtime class's simple name, so the map entry for "SoftwareAudit" decides
        // which file is opened, together with the GUIManager's work directory.
        txtFile = new txtFileIO(GUIManager.FileCheckMap.get(this.getClass().getSimpleName()), _gui.getWorkDir());
		
        // Must come after both initComponents and the txtFile assignment, because it uses the
        // checkboxes the first creates and the file object the second sets.
        ReadDetails();
    }

        private void ReadDetails()
    {
        // If ReadFile reports false, every box stays unticked, as it was created.
        if (this.txtFile.ReadFile())
        {
            // Boolean.parseBoolean returns true only for "true" in any letter case. A missing key
            // (null) or any other text leaves the box unticked; for example, "yes" reads as false.
            jKeycodeDisk.setSelected(Boolean.parseBoolean(this.txtFile.GetProperty("Keycode_Disk_Ready")));
            jReviewKeycode.setSelected(Boolean.parseBoolean(this.txtFile.GetProperty("Review_Keycode_Data_Sheet")));

            jSoftCD.setSelected(Boolean.parseBoolean(this.txtFile.GetProperty("Software_CD_Ready")));
            jInstallDisk.setSelected(Boolean.parseBoolean(this.txtFile.GetProperty("Install_Disk_Ready")));

            jDEPPatchDisk.setSelected(Boolean.parseBoolean(this.txtFile.GetProperty("DEP_Patch_Disk_Ready")));

            jReviewPatches.setSelected(Boolean.parseBoolean(this.txtFile.GetProperty("Review_Site_Specific_Patches")));
            jReadGRB.setSelected(Boolean.parseBoolean(this.txtFile.GetProperty("Read_GRB_for_target_Release")));
        }
    }

    private void WriteDetails()
    {
        if (this.txtFile!=null)
        {
            // Boolean.toString stores exactly "true" or "false", which ReadDetails parses back.
            // The key strings must match those in ReadDetails for a state to survive a save and
            // reload.
            this.txtFile.SetProperty("Keycode_Disk_Ready",Boolean.toString(jKeycodeDisk.isSelected()));
            this.txtFile.SetProperty("Review_Keycode_Data_Sheet",Boolean.toString(jReviewKeycode.isSelected()));

            this.txtFile.SetProperty("Software_CD_Ready",Boolean.toString(jSoftCD.isSelected()));
            this.txtFile.SetProperty("Install_Disk_Ready",Boolean.toString(jInstallDisk.isSelected()));

            this.txtFile.SetProperty("DEP_Patch_Disk_Ready",Boolean.toString(jDEPPatchDisk.isSelected()));

            this.txtFile.SetProperty("Review_Site_Specific_Patches",Boolean.toString(jReviewPatches.isSelected()));
            this.txtFile.SetProperty("Read_GRB_for_target_Release",Boolean.toString(jReadGRB.isSelected()));

            this.txtFile.WriteFile();
        }
    }
    
	
	
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Grid positions come from each component's gridx and gridy, not from the order of the add
        // calls. Labels in column 0 pair with checkboxes in column 1 by gridy: 1 Software, 2
        // Keycode, 3 Install, 4 DEP Patch, 5 Keycode Data Sheet, 6 Site Specific Patches, 7 GRB.
        jPanel1 = new JPanel();
        InfoLabel1 = new JLabel();
        InfoLabel3 = new JLabel();
        InfoLabel6 = new JLabel();
        jSoftCD = new JCheckBox();
        InfoLabel2 = new JLabel();
        jKeycodeDisk = new JCheckBox();
        InfoLabel4 = new JLabel();
        jInstallDisk = new JCheckBox();
        InfoLabel5 = new JLabel();
        jDEPPatchDisk = new JCheckBox();
        InfoLabel7 = new JLabel();
        jReviewKeycode = new JCheckBox();
        jReadGRB = new JCheckBox();
        InfoLabel8 = new JLabel();
        jReviewPatches = new JCheckBox();

        setMinimumSize(new Dimension(700, 300));

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setMaximumSize(new Dimension(700, 450));
        jPanel1.setMinimumSize(new Dimension(700, 450));
        jPanel1.setPreferredSize(new Dimension(700, 450));
        // GridBagLayout lets the header span both columns and lets each cell set its own insets
        // and padding.
        jPanel1.setLayout(new GridBagLayout());

        InfoLabel1.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel1.setText("<html><b>Perform the software Audit prior to the scheduled upgrade.</b>");
        InfoLabel1.setToolTipText("");
        InfoLabel1.setVerticalAlignment(SwingConstants.TOP);
        InfoLabel1.setMaximumSize(new Dimension(200, 30));
        InfoLabel1.setMinimumSize(new Dimension(200, 30));
        InfoLabel1.setPreferredSize(new Dimension(200, 10));
        // The header sits in row 0 and spans both columns. ipadx 85 and ipady 19 add internal
        // padding to its minimum size, and the 30 px left and right insets indent it from the
        // panel edges.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 85;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 30, 7, 30);
        jPanel1.add(InfoLabel1, gridBagConstraints);

        InfoLabel3.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel3.setText("Keycode Media Ready");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        // Each label cell fills its cell and keeps a 93 px right inset, which holds a gap before
        // the checkbox column.
        gridBagConstraints.insets = new Insets(6, 0, 6, 93);
        jPanel1.add(InfoLabel3, gridBagConstraints);

        InfoLabel6.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel6.setText("Review Keycode Data Sheet - (SDID,PKGS,License,TID)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(6, 0, 6, 93);
        jPanel1.add(InfoLabel6, gridBagConstraints);

        jSoftCD.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        // Checkbox cells have no fill and a 55 px left inset. The boxes carry no text of their
        // own; the label in column 0 of the same row names the task.
        gridBagConstraints.insets = new Insets(5, 55, 5, 77);
        jPanel1.add(jSoftCD, gridBagConstraints);

        InfoLabel2.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel2.setText("Software Media Ready");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(6, 0, 6, 93);
        jPanel1.add(InfoLabel2, gridBagConstraints);

        jKeycodeDisk.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 55, 5, 77);
        jPanel1.add(jKeycodeDisk, gridBagConstraints);

        InfoLabel4.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel4.setText("Install Media Ready");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(6, 0, 6, 93);
        jPanel1.add(InfoLabel4, gridBagConstraints);

        jInstallDisk.setBackground(new Color(255, 255, 255));
        jInstallDisk.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 55, 5, 77);
        jPanel1.add(jInstallDisk, gridBagConstraints);

        InfoLabel5.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel5.setText("DEP Patch Media Ready");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(6, 0, 6, 93);
        jPanel1.add(InfoLabel5, gridBagConstraints);

        jDEPPatchDisk.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 55, 5, 77);
        jPanel1.add(jDEPPatchDisk, gridBagConstraints);

        InfoLabel7.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel7.setText("Review Site Specific Patches - (Non MDCS)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(6, 0, 6, 93);
        jPanel1.add(InfoLabel7, gridBagConstraints);

        jReviewKeycode.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 55, 5, 77);
        jPanel1.add(jReviewKeycode, gridBagConstraints);

        jReadGRB.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        // The last row gets a 27 px bottom inset (26 px on its label), leaving space below the
        // checklist, while the other rows use 5 or 6 px.
        gridBagConstraints.insets = new Insets(5, 55, 27, 77);
        jPanel1.add(jReadGRB, gridBagConstraints);

        InfoLabel8.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel8.setText("Read GRB for target Release – (Verify Memory Requirements)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(6, 0, 26, 93);
        jPanel1.add(InfoLabel8, gridBagConstraints);

        jReviewPatches.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 55, 5, 77);
        jPanel1.add(jReviewPatches, gridBagConstraints);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // Sizes the frame from the panel's 700 by 450 preferred size once every component is in
        // place.
        pack();
    }//GEN-END:initComponents
	

	@Override
    public void GoNext() {
        // Warn about unchecked tasks, but continue regardless
        if (!(   	   
            (jSoftCD.isSelected()&&jKeycodeDisk.isSelected()&&jInstallDisk.isSelected()&&jDEPPatchDisk.isSelected()&&jReviewKeycode.isSelected()&&jReviewPatches.isSelected()&&jReadGRB.isSelected())
            )){
            
          
                    // showMessageDialog is modal and blocks until dismissed, so the save and page
                    // change below happen only after the warning is closed. For example, with six
                    // boxes ticked and jReadGRB not, the && chain is false, the dialog shows, and
                    // jReadGRB is still saved as "false".
                    JOptionPane.showMessageDialog(null,"Please take corrective actions for uncompleted tasks","Preconfiguration is not completed", JOptionPane.WARNING_MESSAGE);

                    
        }
        


       // Saves before moving to SoftwareAudit2, so the states are written even when some tasks
       // remain unticked.
       WriteDetails();
       gui.Next("SoftwareAudit2");
	}
	@Override
    public void GoPrev() {
        // Goes back without calling WriteDetails, so ticks changed on this page are not saved.
        gui.Prev();
	}
}
