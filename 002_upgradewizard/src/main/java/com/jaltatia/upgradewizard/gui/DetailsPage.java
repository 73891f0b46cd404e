package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;
import com.jaltatia.upgradewizard.lib.txtFileIO;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Base of the form and checklist pages: label and field pairs in a grid, as in SiteDetails, read
 * on open from and saved to the page's FileCheckMap file in the work directory. Checklist boxes
 * are saved as "true"/"false", as in SoftwareAudit.
 */
public abstract class DetailsPage extends BaseFrame {

    private txtFileIO txtFile = null;
    private String[] keys;
    private JComponent[] fields;
    private JPanel jPanel1;
    private JPanel jPanel2;

    /**
     * labels and keys go in pairs; a checklist gets a checkbox for each, a form a text field.
     */
    protected DetailsPage(GUIManager _gui, String title, String[] labels, String[] keys, boolean checklist) {
        super(_gui);
        this.keys = keys;
        initComponents(labels, checklist);
        TitleOfInformation.setText(title);
        // Pages that share a FileCheckMap file read it whole here, so saving keeps the keys of
        // the other page.
        txtFile = new txtFileIO(GUIManager.FileCheckMap.get(this.getClass().getSimpleName()), _gui.getWorkDir());
        ReadDetails();
    }

    private void ReadDetails() {
        // When the file cannot be read, every field stays empty and every box unticked.
        if (txtFile.ReadFile()) {
            for (int i = 0; i < keys.length; i++) {
                String value = txtFile.GetProperty(keys[i]);
                if (fields[i] instanceof JCheckBox) ((JCheckBox) fields[i]).setSelected(Boolean.parseBoolean(value));
                else ((JTextField) fields[i]).setText(value);
            }
        }
    }

    private void WriteDetails() {
        for (int i = 0; i < keys.length; i++) {
            if (fields[i] instanceof JCheckBox) txtFile.SetProperty(keys[i], Boolean.toString(((JCheckBox) fields[i]).isSelected()));
            else txtFile.SetProperty(keys[i], ((JTextField) fields[i]).getText());
        }
        txtFile.WriteFile();
    }

    private void initComponents(String[] labels, boolean checklist) {
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        fields = new JComponent[labels.length];

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setMaximumSize(new Dimension(700, 450));
        jPanel1.setMinimumSize(new Dimension(700, 450));
        jPanel1.setPreferredSize(new Dimension(700, 450));
        jPanel1.setLayout(new BorderLayout());

        // Two columns: each label is added just before its field, so both share a row. At
        // PAGE_START the rows keep their preferred height.
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new GridLayout(0, 2, 10, 5));
        jPanel1.add(jPanel2, BorderLayout.PAGE_START);

        for (int i = 0; i < labels.length; i++) {
            JLabel label = new JLabel();
            label.setFont(new Font("Verdana", Font.PLAIN, 11));
            // The <html> prefix lets a long label wrap within its cell.
            label.setText("<html>" + labels[i]);
            jPanel2.add(label);

            if (checklist) {
                JCheckBox box = new JCheckBox();
                box.setBackground(new Color(255, 255, 255));
                fields[i] = box;
            } else {
                fields[i] = new JTextField();
                fields[i].setFont(new Font("Verdana", Font.PLAIN, 11));
            }
            jPanel2.add(fields[i]);
        }

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }

    /**
     * Saves the page, after a warning when a checklist box is unticked. Moving on is never
     * blocked.
     */
    protected void SaveDetails() {
        for (JComponent field : fields) {
            if (field instanceof JCheckBox && !((JCheckBox) field).isSelected()) {
                JOptionPane.showMessageDialog(null, "Please take corrective actions for uncompleted tasks",
                        "Preconfiguration is not completed", JOptionPane.WARNING_MESSAGE);
                break;
            }
        }
        WriteDetails();
    }

    @Override
    public void GoPrev() {
        // Going back does not save, as on the other pages.
        gui.Prev();
    }
}
