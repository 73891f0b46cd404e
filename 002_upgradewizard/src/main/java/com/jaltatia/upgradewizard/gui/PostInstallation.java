/*
 * Shows the post-installation checklist: seven check boxes, one beside each instruction, whose
 * states are loaded from and saved to a text file for this page. The constructor builds the
 * components, creates the file helper from the name that GUIManager.FileCheckMap maps this class's
 * simple name to plus the working directory, and then reads any saved states into the boxes.
 * GoNext warns when any box is clear but still saves all seven states and moves on to "LastFrame";
 * GoPrev leaves without saving. ReadDetails and WriteDetails use the same seven property keys, so
 * renaming a key on only one side leaves the saved value unread.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;
import com.jaltatia.upgradewizard.lib.txtFileIO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PostInstallation extends BaseFrame {

    /**
     * Assigned in the constructor before ReadDetails runs; that order matters because ReadDetails
     * uses the field without a null check, while WriteDetails checks for null.
     */
    private txtFileIO txtFile = null;

    public PostInstallation(GUIManager _gui) {
        super(_gui);
        // This must run before ReadDetails, which sets the check boxes created here.
        initComponents();
        TitleOfInformation.setText("Post-installation/upgrade check");
        // The file name is looked up by this class's simple name, "PostInstallation", so renaming
        // the class changes the lookup key.
        txtFile = new txtFileIO(GUIManager.FileCheckMap.get(this.getClass().getSimpleName()), _gui.getWorkDir());
        ReadDetails();
    }

    /**
     * Restores saved states only when ReadFile reports success; otherwise every box stays in its
     * initial unchecked state.
     */
    private void ReadDetails() {
        if (txtFile.ReadFile()) {
            // Boolean.parseBoolean returns true only for the text "true" in any letter case, so a
            // missing key (null) or any other value leaves the box unchecked; for example "TRUE"
            // checks it and "yes" does not.
            jAUX.setSelected(Boolean.parseBoolean(txtFile.GetProperty("AUX_are_working")));
            jIPSec.setSelected(Boolean.parseBoolean(txtFile.GetProperty("Check_IPSEC")));
            jDialTone.setSelected(Boolean.parseBoolean(txtFile.GetProperty("Test_for_dial_tone")));
            jLDIS.setSelected(Boolean.parseBoolean(txtFile.GetProperty("LD_30_LDIS")));
            jPhysicalCheck.setSelected(Boolean.parseBoolean(txtFile.GetProperty("Check_of_the_hardware")));
            jVerLogs.setSelected(Boolean.parseBoolean(txtFile.GetProperty("Verify_logs")));
            jBasicScenarios.setSelected(Boolean.parseBoolean(txtFile.GetProperty("Test_basic_scenario")));

        }
    }

    /**
     * Stores each box's state in the helper as "true" or "false" under the keys ReadDetails reads
     * back, then writes the file once after all seven are set.
     */
    private void WriteDetails() {
        if (txtFile != null) {
            txtFile.SetProperty("AUX_are_working", Boolean.toString(jAUX.isSelected()));
            txtFile.SetProperty("Check_IPSEC", Boolean.toString(jIPSec.isSelected()));
            txtFile.SetProperty("Test_for_dial_tone", Boolean.toString(jDialTone.isSelected()));
            txtFile.SetProperty("LD_30_LDIS", Boolean.toString(jLDIS.isSelected()));
            txtFile.SetProperty("Check_of_the_hardware", Boolean.toString(jPhysicalCheck.isSelected()));
            txtFile.SetProperty("Verify_logs", Boolean.toString(jVerLogs.isSelected()));
            txtFile.SetProperty("Test_basic_scenario", Boolean.toString(jBasicScenarios.isSelected()));

            // Written only after every property is set, so the file holds all seven states
            // together; the result of WriteFile is not examined.
            txtFile.WriteFile();
        }
    }
    // Variables declaration - do not modify

    private JLabel InfoLabel0;
    private JLabel InfoLabel01;
    private JLabel InfoLabel02;
    private JLabel InfoLabel03;
    private JLabel InfoLabel04;
    private JLabel InfoLabel05;
    private JLabel InfoLabel06;
    private JLabel InfoLabel07;
    /**
     * One check box per checklist row; each matches one property key in ReadDetails and
     * WriteDetails and is tested in GoNext.
     */
    private JCheckBox jAUX;
    private JCheckBox jBasicScenarios;
    private JCheckBox jDialTone;
    private JCheckBox jIPSec;
    private JCheckBox jLDIS;
    private JPanel jPanel1;
    private JCheckBox jPhysicalCheck;
    private JCheckBox jVerLogs;

    /**
     * Builds a two-column GridBagLayout: a header spanning both columns in row 0, the instruction
     * labels in column 0 for rows 1 to 7, and a check box without text in column 1 of the same row
     * as its label.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        InfoLabel0 = new JLabel();
        InfoLabel01 = new JLabel();
        InfoLabel02 = new JLabel();
        InfoLabel03 = new JLabel();
        InfoLabel04 = new JLabel();
        InfoLabel05 = new JLabel();
        InfoLabel06 = new JLabel();
        InfoLabel07 = new JLabel();
        jDialTone = new JCheckBox();
        jAUX = new JCheckBox();
        jLDIS = new JCheckBox();
        jBasicScenarios = new JCheckBox();
        jPhysicalCheck = new JCheckBox();
        jIPSec = new JCheckBox();
        jVerLogs = new JCheckBox();

        // The frame may shrink to 700x300, while the panel inside asks for 700x450.
        setMinimumSize(new java.awt.Dimension(700, 300));

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setMaximumSize(new Dimension(700, 450));
        jPanel1.setMinimumSize(new Dimension(700, 450));
        jPanel1.setPreferredSize(new Dimension(700, 450));
        jPanel1.setLayout(new GridBagLayout());

        InfoLabel0.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
        InfoLabel0.setText("<html><b>Perform these checks after a successful INI.</b>");
        InfoLabel0.setToolTipText("");
        InfoLabel0.setVerticalAlignment(SwingConstants.TOP);
        InfoLabel0.setMaximumSize(new Dimension(200, 30));
        InfoLabel0.setMinimumSize(new Dimension(200, 30));
        InfoLabel0.setPreferredSize(new Dimension(200, 10));
        // Each component gets a new GridBagConstraints, so settings such as ipadx or weightx never
        // carry over to the next component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Internal padding adds 85 pixels of width and 19 of height to the header's 200x10
        // preferred size, giving 285x29 before the 30 pixel left inset.
        gridBagConstraints.ipadx = 85;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 30, 0, 0);
        jPanel1.add(InfoLabel0, gridBagConstraints);

        InfoLabel01.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel01.setText("Test for dial tone");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        // Only the label column has horizontal weight, so spare width goes to the labels and the
        // check boxes keep their natural width.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        jPanel1.add(InfoLabel01, gridBagConstraints);

        InfoLabel02.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel02.setText("Ensure that all AUX applications are working");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        jPanel1.add(InfoLabel02, gridBagConstraints);

        InfoLabel03.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel03.setText("LD 30 LDIS (Verify that output is the same prior to upgrade)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        jPanel1.add(InfoLabel03, gridBagConstraints);

        InfoLabel04.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel04.setText("<html>Test out basic, typical call scenarios that worked prior to the upgrade. Verify test <br>calls over any SIP or PRI trunks. Verify IP to TDM calls if Media Cards are present.</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        jPanel1.add(InfoLabel04, gridBagConstraints);

        InfoLabel05.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel05.setText("<html>Verify successful log in to various devices, UCM, " + "<br>Signaling Server, and Call Server using appropriate credentials.</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        jPanel1.add(InfoLabel05, gridBagConstraints);

        InfoLabel06.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel06.setText("<html>Perform a physical check of the hardware. " + "<br>Ensure LED's are green. Verify the LED status of the PRI, activity lights " + "<br>on MGC Ethernet connections. MGC faceplate must display valid data.</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        jPanel1.add(InfoLabel06, gridBagConstraints);

        InfoLabel07.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel07.setText("<html>Check IPSEC and Token Generation by logging into UCM. " + "<br>Click the IPSEC tab to verify the synchronization of all elements. " + "<br>Click the Secure FTP Token tab to verify Token synchronization.</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        jPanel1.add(InfoLabel07, gridBagConstraints);

        jDialTone.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        // Left and right insets of 22 pixels separate each box from its label, and the 3 pixel
        // bottom inset matches the labels so each row stays aligned.
        gridBagConstraints.insets = new Insets(0, 22, 3, 22);
        jPanel1.add(jDialTone, gridBagConstraints);

        jAUX.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 22, 3, 22);
        jPanel1.add(jAUX, gridBagConstraints);

        jLDIS.setBackground(new Color(255, 255, 255));
        jLDIS.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 22, 3, 22);
        jPanel1.add(jLDIS, gridBagConstraints);

        jBasicScenarios.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 22, 3, 22);
        jPanel1.add(jBasicScenarios, gridBagConstraints);

        // With fill BOTH the box fills its cell, so leaving out the anchor on this row and the
        // next changes nothing visible.
        jPhysicalCheck.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 22, 3, 22);
        jPanel1.add(jPhysicalCheck, gridBagConstraints);

        jIPSec.setHorizontalTextPosition(SwingConstants.LEFT);
        jIPSec.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jIPSecActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 22, 3, 22);
        jPanel1.add(jIPSec, gridBagConstraints);

        // Although added last, this box sits on row 5 beside the login-verification label, because
        // GridBagLayout places components by gridy, not by the order they are added.
        jVerLogs.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 22, 3, 22);
        jPanel1.add(jVerLogs, gridBagConstraints);


        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // pack sizes the frame to the panel's 700x450 preferred size, which is above the 700x300
        // minimum.
        pack();
    }

    private void jIPSecActionPerformed(ActionEvent evt) {
    }

    @Override
    public void GoNext() {
        // True only when all seven boxes are checked; the && chain stops at the first cleared box.
        boolean CheckList = jDialTone.isSelected() && jAUX.isSelected()
                && jLDIS.isSelected() && jBasicScenarios.isSelected()
                && jIPSec.isSelected() && jPhysicalCheck.isSelected() && jVerLogs.isSelected();

        // Warn about unchecked items, but still move on
        if (!CheckList) {
            // showMessageDialog is modal, so saving and navigation wait until the user closes the
            // warning; with a null parent the dialog is not tied to this frame.
            JOptionPane.showMessageDialog(null, "Please take corrective actions for uncompleted tasks",
                    "Preconfiguration is not completed", JOptionPane.WARNING_MESSAGE);
        }
        // States are saved whether or not the list is complete, so a partly checked list is
        // restored the next time this page is constructed.
        WriteDetails();
        // "LastFrame" is the page name given to GUIManager as the following page.
        gui.Next("LastFrame");

    }

    @Override
    public void GoPrev() {
        // Going back skips WriteDetails, so boxes changed since arriving on this page are not
        // saved on this path.
        gui.Prev();

    }
}
