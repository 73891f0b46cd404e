/*
 * Base for pages that show one HTML label under the inherited title. Subclasses pass the title and
 * text and decide in GoNext where to go. Through the protected jLabel1 they can change the text
 * later, as SystemBackup does when the HC's result arrives. GoPrev goes back without saving
 * anything.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Base of the pages that show one HTML label, as in NewServers.
 */
public abstract class InfoPage extends BaseFrame {

    protected JLabel jLabel1;
    private JPanel jPanel1;

    protected InfoPage(GUIManager _gui, String title, String text) {
        super(_gui);
        // initComponents creates jLabel1, so it must run before setText, which would otherwise hit
        // a null label.
        initComponents();
        TitleOfInformation.setText(title);
        jLabel1.setText(text);
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();

        jPanel1.setBackground(new Color(255, 255, 255));
        // Setting the maximum, minimum and preferred size alike lets pack give every info page the
        // same 700 by 450 area.
        jPanel1.setMaximumSize(new Dimension(700, 450));
        jPanel1.setMinimumSize(new Dimension(700, 450));
        jPanel1.setPreferredSize(new Dimension(700, 450));
        jPanel1.setLayout(new BorderLayout());

        jLabel1.setFont(new Font("Verdana", Font.PLAIN, 11));
        // TOP keeps short text at the top of the CENTER area instead of centred vertically.
        jLabel1.setVerticalAlignment(SwingConstants.TOP);
        jPanel1.add(jLabel1, BorderLayout.CENTER);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }

    @Override
    public void GoPrev() {
        gui.Prev();
    }
}
