/*
 * Wizard page asking the user to check the EC quote for the site, with one web link each for two
 * regions. A fixed 700x450 white panel is arranged with GroupLayout: an explanatory line on top,
 * then two rows, each pairing a region name with a blue link label. Unlike the tooltip-driven
 * links elsewhere, each link label's own text is the address that a click opens in the desktop
 * browser. Hovering a link switches the frame cursor to a hand. GoNext and GoPrev delegate
 * navigation to the shared GUIManager.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ECQuote extends BaseFrame {
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabelAddr1;
	private JLabel jLabelAddr2;
	private JPanel jPanel1;

	/**
	 * Creates new frame
	 */
	public ECQuote(GUIManager _gui) {
		// initComponents runs before the inherited TitleOfInformation is set, so the page is
		// already packed when its title appears.
		super(_gui);
		initComponents();
		TitleOfInformation.setText("Enterprise Configurator  (EC) Quote");
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	
	private void initComponents() {
		jPanel1 = new javax.swing.JPanel();
		jLabel1 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		jLabelAddr1 = new javax.swing.JLabel();
		jLabelAddr2 = new javax.swing.JLabel();
		jLabel3 = new javax.swing.JLabel();

		jPanel1.setBackground(new Color(255, 255, 255));
		jPanel1.setMaximumSize(new java.awt.Dimension(700, 450));
		jPanel1.setMinimumSize(new java.awt.Dimension(700, 450));
		jPanel1.setPreferredSize(new java.awt.Dimension(700, 450));

		jLabel1.setFont(new java.awt.Font("Verdana", java.awt.Font.PLAIN, 11)); // NOI18N
		// The click listener is attached here too, but mouseClicked acts only when the source is
		// one of the two link labels, so clicking this text does nothing.
		jLabel1.addMouseListener(new LinkMouseListener());
		jLabel1.setText("Please review the EC quote for this site to determine any hardware incompatibilities.");
		jLabel1.setToolTipText("");
		jLabel1.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		jLabel1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		jLabel2.setFont(new java.awt.Font("Verdana", java.awt.Font.PLAIN, 11)); // NOI18N
		jLabel2.setText("North America ");
		jLabel2.setToolTipText("");

		jLabelAddr1.setFont(new java.awt.Font("Verdana", java.awt.Font.PLAIN, 11)); // NOI18N
		jLabelAddr1.setForeground(new Color(0, 0, 255));
		// The visible text doubles as the target: mouseClicked passes getText() straight to new
		// URI.
		jLabelAddr1.setText("http://www.vendor.example/ebizn");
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
		jLabelAddr2.setFont(new java.awt.Font("Verdana", java.awt.Font.PLAIN, 11)); // NOI18N
		jLabelAddr2.setForeground(new Color(0, 0, 255));
		// This link gets its hover and click listeners only after the layout is built, further
		// down; the order does not change how they behave.
		jLabelAddr2.setText("http://www.vendor.example/ebizu");

		jLabel3.setFont(new java.awt.Font("Verdana", java.awt.Font.PLAIN, 11)); // NOI18N
		jLabel3.setText("EMEA");
		jLabel3.setToolTipText("");

		javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		// Horizontally, the top text is fixed at 520 wide. The two rows share a non-resizable
		// trailing-aligned group, so both links end at the same right edge. The EMEA row uses a
		// stretchable gap, while the other row keeps a fixed 18-pixel gap, and at least 170 pixels
		// stay free to the right.
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
						.addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 520,
										javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING,
										false)
										.addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabel3)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED,
														javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(jLabelAddr2))
										.addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabel2)
												.addGap(18, 18, 18).addComponent(jLabelAddr1))))
						.addContainerGap(170, Short.MAX_VALUE)));
		// Vertically: a 51-high text block, then two 24-high rows whose name and link share a
		// baseline, then at least 328 pixels of empty space at the bottom.
		jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
						.addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 51,
								javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 24,
										javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(jLabelAddr1))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 24,
										javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(jLabelAddr2))
						.addContainerGap(328, Short.MAX_VALUE)));

		jLabelAddr2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				LinkMouseEnter(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				LinkMouseExit(evt);
			}
		});

		jLabelAddr2.addMouseListener(new LinkMouseListener());
		getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

		pack();
	}

	private void LinkMouseEnter(MouseEvent evt) {
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	private void LinkMouseExit(MouseEvent evt) {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	@Override
	public void GoNext() {
		// Moves forward to the page the manager registers under "SiteDetails".
		gui.Next("SiteDetails");
	}

	@Override
	public void GoPrev() {
		gui.Prev();
	}

	/**
	 * Unlike the version in ConfigurationApplications, this handler checks the source by identity
	 * against the two link fields and reads the address from the label text.
	 */
	private class LinkMouseListener extends MouseAdapter {
		public LinkMouseListener() {
			super();
		}

		@Override
		public void mouseClicked(MouseEvent evt) {
			// only the address labels open their text in the browser
			if (evt.getSource() == jLabelAddr1 || evt.getSource() == jLabelAddr2) {
				JLabel l = (JLabel) evt.getSource();

				try {
					Desktop desktop = java.awt.Desktop.getDesktop();
					// The whole label text is parsed, so spaces or extra words in the text would
					// make it invalid URI syntax.
					java.net.URI uri = new java.net.URI(l.getText());
					desktop.browse(uri);
				} catch (java.net.URISyntaxException use) {
					// Invalid syntax becomes an AssertionError. An IOException from browse is
					// ignored, while an unsupported-desktop exception is not caught here.
					throw new AssertionError(use);
				} catch (java.io.IOException ioe) {
					// nothing to do here
				}

			}
		}
	}
}
