/*
 * Shows a wizard page of nine labelled text fields with site details. Six of the fields are loaded
 * from a per-page properties file, and the other three are filled from values the GUIManager
 * holds. The constructor builds the form, opens the file that FileCheckMap gives for this class,
 * reads it, and then sets the three read-only fields. GoNext saves all nine values back to that
 * file before moving to the UpgradeDetails page, and GoPrev moves back without saving.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;
import com.jaltatia.upgradewizard.lib.txtFileIO;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SiteDetails extends BaseFrame
{
    /**
     * Set once in the constructor and used by both ReadDetails and WriteDetails, so loading and
     * saving go to the same file.
     */
    private txtFileIO txtFile = null;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel InfoLabel1;
    private JLabel InfoLabel2;
    private JLabel InfoLabel3;
    private JLabel InfoLabel4;
    private JLabel InfoLabel5;
    private JLabel InfoLabel6;
    private JLabel InfoLabel7;
    private JLabel InfoLabel8;
    private JLabel InfoLabel9;
    private JPanel jPanel1;
    private JTextField tAdmin2Password;
    private JTextField tBaudRate;
    private JTextField tCustomerName;
    private JTextField tModemNumber;
    private JTextField tModemPassword;
    private JTextField tSoftwareGeneric;
    private JTextField tSwitchRoomTelephone;
    private JTextField tSystemType;
    private JTextField tTapeID;
    // End of variables declaration//GEN-END:variables

	public SiteDetails(GUIManager _gui)
    {
		super(_gui);
		initComponents();
        TitleOfInformation.setText("Site details");
        // The lookup key is the runtime class's simple name, "SiteDetails", so renaming the class
        // changes which map entry, and so which file, is used.
        txtFile = new txtFileIO(GUIManager.FileCheckMap.get(this.getClass().getSimpleName()), _gui.getWorkDir());

        // Loads only the six editable fields. Tape_ID, System_Type and Software_Generic are never
        // read back from the file, so each visit shows the GUIManager's current values for them.
        ReadDetails();

        tSoftwareGeneric.setText(_gui.getCurrentVersionOfSoftware());
        tSoftwareGeneric.setEditable(false);
        tTapeID.setText(_gui.getCurrentTapeID());
        tTapeID.setEditable(false);
        tSystemType.setText(_gui.getCurrentSystemType());
        tSystemType.setEditable(false);
    }
    
	private void ReadDetails()
    {
        // When ReadFile reports false, nothing is filled and the six fields keep the empty text
        // they were created with.
        if (this.txtFile.ReadFile())
        {
            // These keys must match the ones in WriteDetails exactly, or a saved value will not
            // appear on the next visit.
            tCustomerName.setText(this.txtFile.GetProperty("Customer_Name"));
            tModemNumber.setText(this.txtFile.GetProperty("Modem_Number"));
            tSwitchRoomTelephone.setText(this.txtFile.GetProperty("Switch_Room_Telephone"));
            tBaudRate.setText(this.txtFile.GetProperty("Baud_Rate"));
            tModemPassword.setText(this.txtFile.GetProperty("Modem_Password"));
            tAdmin2Password.setText(this.txtFile.GetProperty("Admin2_Password"));
        }
    }

    private void WriteDetails()
    {
        if (this.txtFile!=null)
        {
            // All nine fields are written, including the three read-only ones, so the file also
            // records the version, tape and system type shown on the page.
            this.txtFile.SetProperty("Customer_Name",tCustomerName.getText());
            this.txtFile.SetProperty("Tape_ID",tTapeID.getText());
            this.txtFile.SetProperty("Modem_Number",tModemNumber.getText());
            this.txtFile.SetProperty("Switch_Room_Telephone", tSwitchRoomTelephone.getText());
            this.txtFile.SetProperty("Baud_Rate", tBaudRate.getText());
            this.txtFile.SetProperty("Modem_Password", tModemPassword.getText());
            this.txtFile.SetProperty("Admin2_Password", tAdmin2Password.getText());
            this.txtFile.SetProperty("System_Type", tSystemType.getText());
            this.txtFile.SetProperty("Software_Generic",tSoftwareGeneric.getText());
            this.txtFile.WriteFile();
        }
    }
    
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // GridLayout places components row by row, and each label is added directly before its
        // field, so the add order is what pairs every label with its field.
        jPanel1 = new JPanel();
        InfoLabel1 = new JLabel();
        tCustomerName = new JTextField();
        InfoLabel2 = new JLabel();
        tTapeID = new JTextField();
        InfoLabel3 = new JLabel();
        tModemNumber = new JTextField();
        InfoLabel4 = new JLabel();
        tSwitchRoomTelephone = new JTextField();
        InfoLabel5 = new JLabel();
        tBaudRate = new JTextField();
        InfoLabel6 = new JLabel();
        tModemPassword = new JTextField();
        InfoLabel7 = new JLabel();
        tAdmin2Password = new JTextField();
        InfoLabel8 = new JLabel();
        tSystemType = new JTextField();
        InfoLabel9 = new JLabel();
        tSoftwareGeneric = new JTextField();

        // pack() sizes the frame from the panel's 700 by 450 preferred size; this minimum only
        // limits how far the window can be shrunk.
        setMinimumSize(new Dimension(700, 300));
        addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent evt) {
                formWindowActivated(evt);
            }
        });

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setMaximumSize(new Dimension(700, 450));
        jPanel1.setMinimumSize(new Dimension(700, 450));
        jPanel1.setPreferredSize(new Dimension(700, 450));
        // Ten rows by two columns, with 10 px between columns and 5 px between rows. The 18
        // components fill rows one to nine, two per row, which leaves the tenth row empty.
        jPanel1.setLayout(new GridLayout(10, 2, 10, 5));

        InfoLabel1.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel1.setText("Customer Name");
        InfoLabel1.setToolTipText("");
        InfoLabel1.setMaximumSize(new Dimension(200, 30));
        InfoLabel1.setMinimumSize(new Dimension(200, 30));
        InfoLabel1.setPreferredSize(new Dimension(200, 10));
        jPanel1.add(InfoLabel1);

        tCustomerName.setFont(new Font("Verdana", Font.PLAIN, 11));
        tCustomerName.setToolTipText("");
        jPanel1.add(tCustomerName);

        InfoLabel2.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel2.setText("Tape ID");
        jPanel1.add(InfoLabel2);

        tTapeID.setFont(new Font("Verdana", Font.PLAIN, 11));
        jPanel1.add(tTapeID);

        InfoLabel3.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel3.setText("Modem Number");
        jPanel1.add(InfoLabel3);

        tModemNumber.setFont(new Font("Verdana", Font.PLAIN, 11));
        jPanel1.add(tModemNumber);

        InfoLabel4.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel4.setText("Switch Room Telephone");
        jPanel1.add(InfoLabel4);

        tSwitchRoomTelephone.setFont(new Font("Verdana", Font.PLAIN, 11));
        jPanel1.add(tSwitchRoomTelephone);

        InfoLabel5.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel5.setText("Baud Rate");
        jPanel1.add(InfoLabel5);

        tBaudRate.setFont(new Font("Verdana", Font.PLAIN, 11));
        jPanel1.add(tBaudRate);

        InfoLabel6.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel6.setText("Modem Password");
        jPanel1.add(InfoLabel6);

        tModemPassword.setFont(new Font("Verdana", Font.PLAIN, 11));
        jPanel1.add(tModemPassword);

        InfoLabel7.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel7.setText("Admin2 Password");
        jPanel1.add(InfoLabel7);

        tAdmin2Password.setFont(new Font("Verdana", Font.PLAIN, 11));
        jPanel1.add(tAdmin2Password);

        InfoLabel8.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel8.setText("System Type");
        jPanel1.add(InfoLabel8);

        tSystemType.setFont(new Font("Verdana", Font.PLAIN, 11));
        jPanel1.add(tSystemType);

        InfoLabel9.setFont(new Font("Verdana", Font.PLAIN, 11));
        InfoLabel9.setText("Software Generic");
        jPanel1.add(InfoLabel9);

        tSoftwareGeneric.setFont(new Font("Verdana", Font.PLAIN, 11));
        jPanel1.add(tSoftwareGeneric);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // Runs after every component is added; called earlier, it would size the window to an
        // incomplete layout.
        pack();
    }//GEN-END:initComponents

	private void formWindowActivated(WindowEvent evt) {
	}

	@Override
    public void GoNext() {
        // Saves before navigating, so the file holds the values entered here before the next page
        // is shown.
        WriteDetails();
        gui.Next("UpgradeDetails");
	}
	@Override
    public void GoPrev() {
        // Goes back without calling WriteDetails, so edits made on this page are not written to
        // the file.
        gui.Prev();
	}
}
