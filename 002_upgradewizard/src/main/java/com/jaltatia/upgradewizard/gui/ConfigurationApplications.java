/*
 * Wizard page that lists installation and configuration documents for several applications, with a
 * document code beside each application name. A white, fixed 700x450 panel uses a two-column
 * GridBagLayout: application names sit in column 0 and blue document-code labels sit in the same
 * rows of column 1. Each blue label keeps its web address in its tooltip. Hovering over a blue
 * label switches the frame cursor to a hand, and clicking it opens that tooltip address in the
 * desktop browser. GoNext and GoPrev hand navigation back to the shared GUIManager held by
 * BaseFrame.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Holds one pair of labels per grid row (jLabelN in column 0, jLabelAddrN in column 1 for rows 1
 * to 5), plus a header label and a last padding row.
 */
public class ConfigurationApplications extends BaseFrame {
	private JLabel jLabel0;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabelAddr1;
	private JLabel jLabelAddr2;
	private JLabel jLabelAddr3;
	private JLabel jLabelAddr4;
	private JLabel jLabelAddr5;
	private JLabel jLabelAddr6;
	private JPanel jPanel1;

	/**
	 * The inherited TitleOfInformation is set only after initComponents has built and packed the
	 * panel, so the base frame must already have created that field in super(_gui).
	 */
	public ConfigurationApplications(GUIManager _gui) {
		super(_gui);
		initComponents();
		TitleOfInformation.setText("Installation and configuration of applications");
	}

	/**
	 * Builds every label, places each one through its own fresh GridBagConstraints so no setting
	 * carries over between rows, then adds the panel to the content pane and packs the frame.
	 */
	private void initComponents() {
		jPanel1 = new JPanel();
		jLabelAddr1 = new JLabel();
		jLabelAddr2 = new JLabel();
		jLabelAddr3 = new JLabel();
		jLabelAddr4 = new JLabel();
		jLabelAddr5 = new JLabel();
		jLabelAddr6 = new JLabel();
		jLabel0 = new JLabel();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jLabel5 = new JLabel();
		jLabel6 = new JLabel();

		// Minimum, preferred and maximum are all 700x450, so pack() sizes the panel to exactly
		// that, whatever the label contents.
		jPanel1.setBackground(new Color(255, 255, 255));
		jPanel1.setMaximumSize(new Dimension(700, 450));
		jPanel1.setMinimumSize(new Dimension(700, 450));
		jPanel1.setPreferredSize(new Dimension(700, 450));

		GridBagLayout jPanel1Layout = new GridBagLayout();
		// Only the first entries get weights. Any width or height beyond the preferred sizes
		// therefore goes to column 0 and row 0, and the link column and the lower rows keep their
		// natural size.
		jPanel1Layout.columnWeights = new double[] { 30 };
		jPanel1Layout.rowWeights = new double[] { 30 };
		jPanel1.setLayout(jPanel1Layout);

		jLabelAddr1.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabelAddr1.setForeground(new Color(0, 0, 255));
		jLabelAddr1.setText("NN43001-120");
		// The tooltip is also the data source: LinkMouseListener turns this text into a URI when
		// the label is clicked.
		jLabelAddr1.setToolTipText("http://support.vendor.example/css/P8/documents/100120584");
		jLabelAddr1.setMaximumSize(new Dimension(200, 15));
		jLabelAddr1.setMinimumSize(new Dimension(200, 15));
		jLabelAddr1.setPreferredSize(new Dimension(200, 15));
		// Hover handling only changes the cursor of the whole frame. The click is handled by the
		// separate listener added below, so removing either one leaves the other in place.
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

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Internal padding grows the label past its 200x15 size: the cell is at least 200+60=260
		// wide and 15+18=33 high in this first row, and 15+13=28 high in rows 2 to 5.
		gridBagConstraints.ipadx = 60;
		gridBagConstraints.ipady = 18;
		jPanel1.add(jLabelAddr1, gridBagConstraints);

		jLabelAddr2.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabelAddr2.setForeground(new Color(0, 0, 255));
		jLabelAddr2.setText("NN43001-130");
		jLabelAddr2.setToolTipText("http://support.vendor.example/css/P8/documents/100120600");
		jLabelAddr2.setMaximumSize(new Dimension(200, 15));
		jLabelAddr2.setMinimumSize(new Dimension(200, 15));
		jLabelAddr2.setPreferredSize(new Dimension(200, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 60;
		gridBagConstraints.ipady = 13;
		jPanel1.add(jLabelAddr2, gridBagConstraints);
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

		jLabelAddr3.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabelAddr3.setForeground(new Color(0, 0, 255));
		jLabelAddr3.setText("NN43041-310");
		jLabelAddr3.setToolTipText("http://support.vendor.example/css/P8/documents/100119924");
		jLabelAddr3.setMaximumSize(new Dimension(200, 15));
		jLabelAddr3.setMinimumSize(new Dimension(200, 15));
		jLabelAddr3.setPreferredSize(new Dimension(200, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 60;
		gridBagConstraints.ipady = 13;
		jPanel1.add(jLabelAddr3, gridBagConstraints);
		jLabelAddr3.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				LinkMouseEnter(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				LinkMouseExit(evt);
			}
		});
		jLabelAddr3.addMouseListener(new LinkMouseListener());

		jLabelAddr4.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabelAddr4.setForeground(new Color(0, 0, 255));
		jLabelAddr4.setText("NN43001-125");
		jLabelAddr4.setToolTipText("http://support.vendor.example/css/P8/documents/100119828");
		jLabelAddr4.setMaximumSize(new Dimension(200, 15));
		jLabelAddr4.setMinimumSize(new Dimension(200, 15));
		jLabelAddr4.setPreferredSize(new Dimension(200, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 60;
		gridBagConstraints.ipady = 13;
		// From row 4 on the link cells also get a NORTHWEST anchor, matching the application-name
		// cells in column 0 that share those rows.
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(jLabelAddr4, gridBagConstraints);
		jLabelAddr4.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				LinkMouseEnter(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				LinkMouseExit(evt);
			}
		});
		jLabelAddr4.addMouseListener(new LinkMouseListener());

		jLabelAddr5.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabelAddr5.setForeground(new Color(0, 0, 255));
		jLabelAddr5.setText("NN44471-601");
		jLabelAddr5.setToolTipText("http://support.vendor.example/css/P8/documents/100121256");
		jLabelAddr5.setMaximumSize(new Dimension(200, 15));
		jLabelAddr5.setMinimumSize(new Dimension(200, 15));
		jLabelAddr5.setPreferredSize(new Dimension(200, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 60;
		gridBagConstraints.ipady = 13;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(jLabelAddr5, gridBagConstraints);
		jLabelAddr5.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				LinkMouseEnter(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				LinkMouseExit(evt);
			}
		});
		jLabelAddr5.addMouseListener(new LinkMouseListener());

		jLabel0.setFont(new Font("Verdana", Font.PLAIN, 11));
		// The header also gets the click listener, but its tooltip is set to an empty string just
		// below, so clicking it opens nothing.
		jLabel0.addMouseListener(new LinkMouseListener());
		jLabel0.setText("<html>Please refer to following documents for additional information<br>about installation and configuration applications");
		jLabel0.setToolTipText("");
		jLabel0.setVerticalAlignment(SwingConstants.TOP);
		// Giving the header its own default cursor keeps the frame's hand cursor from showing over
		// this label.
		jLabel0.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		jLabel0.setMaximumSize(new Dimension(300, 15));
		jLabel0.setMinimumSize(new Dimension(300, 15));
		jLabel0.setPreferredSize(new Dimension(300, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Spanning two columns in row 0 places the explanatory text above both the name column and
		// the link column.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(jLabel0, gridBagConstraints);

		jLabel1.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabel1.setText("Subscriber Manager");
		jLabel1.setToolTipText("");
		jLabel1.setMaximumSize(new Dimension(300, 15));
		jLabel1.setMinimumSize(new Dimension(300, 15));
		jLabel1.setPreferredSize(new Dimension(300, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// Each name label shares its gridy with the link label of the same index, so row 1 pairs
		// this name with jLabelAddr1, and so on down to row 5.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipady = 13;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(jLabel1, gridBagConstraints);

		jLabel2.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabel2.setText("Network Routing service");
		jLabel2.setToolTipText("");
		jLabel2.setMaximumSize(new Dimension(300, 15));
		jLabel2.setMinimumSize(new Dimension(300, 15));
		jLabel2.setPreferredSize(new Dimension(300, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipady = 13;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(jLabel2, gridBagConstraints);

		jLabel3.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabel3.setText("Call Server");
		jLabel3.setToolTipText("");
		jLabel3.setMaximumSize(new Dimension(300, 15));
		jLabel3.setMinimumSize(new Dimension(300, 15));
		jLabel3.setPreferredSize(new Dimension(300, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipady = 13;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(jLabel3, gridBagConstraints);

		jLabel4.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabel4.setText("Signaling Server");
		jLabel4.setToolTipText("");
		jLabel4.setMaximumSize(new Dimension(300, 15));
		jLabel4.setMinimumSize(new Dimension(300, 15));
		jLabel4.setPreferredSize(new Dimension(300, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipady = 13;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(jLabel4, gridBagConstraints);

		jLabel5.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabel5.setText("MAS");
		jLabel5.setToolTipText("");
		jLabel5.setMaximumSize(new Dimension(300, 15));
		jLabel5.setMinimumSize(new Dimension(300, 15));
		jLabel5.setPreferredSize(new Dimension(300, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipady = 13;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(jLabel5, gridBagConstraints);

		jLabel6.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		jLabel6.setToolTipText("");
		jLabel6.setMaximumSize(new Dimension(300, 15));
		jLabel6.setMinimumSize(new Dimension(300, 15));
		jLabel6.setPreferredSize(new Dimension(300, 15));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipady = 13;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		// The 75-pixel bottom inset on this last row leaves empty space under the list inside the
		// fixed-height panel.
		gridBagConstraints.insets = new Insets(0, 0, 75, 0);
		jPanel1.add(jLabel6, gridBagConstraints);
		// pack() must follow the add so the frame takes its size from the 700x450 panel.
		getContentPane().add(jPanel1, BorderLayout.CENTER);
		pack();
	}

	/**
	 * One shared click handler for every label that registers it. It reads the address from the
	 * clicked label's tooltip rather than from a field, so a new link only needs a tooltip and
	 * this listener.
	 */
	private class LinkMouseListener extends MouseAdapter {
		public LinkMouseListener() {
			super();
		}

		@Override
		public void mouseClicked(MouseEvent evt) {
			// when user clicks on label, open the address kept in its tooltip
			if (evt.getSource().getClass().getSimpleName().equals("JLabel")) {
				// The cast is reached only when the source's simple class name is exactly
				// "JLabel", so a JLabel subclass would not be handled.
				JLabel l = (JLabel) evt.getSource();
				// An empty tooltip marks a label with nothing to open, as with the header.
				if (!l.getToolTipText().equals("")) {
					try {
						// getDesktop and browse can fail on platforms without a desktop browser.
						// Those failures land in the general catch below and are ignored, so the
						// click then does nothing.
						Desktop desktop = java.awt.Desktop.getDesktop();
						java.net.URI uri = new java.net.URI(l.getToolTipText());
						desktop.browse(uri);
					} catch (java.net.URISyntaxException use) {
						// A tooltip that is not valid URI syntax is rethrown as an AssertionError
						// on the event thread, not ignored like the other failures.
						throw new AssertionError(use);
					} catch (Exception ex) {

					}
				}
			}

		}
	}

	/**
	 * The cursor is set on the frame, not on the label, so it shows over every child that has no
	 * cursor of its own until LinkMouseExit restores it.
	 */
	private void LinkMouseEnter(MouseEvent evt) {
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	private void LinkMouseExit(MouseEvent evt) {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Asks the manager to move to the page registered under "SecurityManage". The name must match
	 * the manager's key exactly.
	 */
	@Override
	public void GoNext() {
		gui.Next("SecurityManage");
	}

	/**
	 * Backward navigation is left entirely to the manager's own page history.
	 */
	@Override
	public void GoPrev() {
		gui.Prev();
	}
}
