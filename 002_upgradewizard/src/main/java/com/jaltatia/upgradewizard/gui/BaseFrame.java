/*
 * Common base for every wizard page. It builds a fixed 700 by 450 window with a header at the top,
 * a button strip at the bottom, white side margins and an empty centre, positions and titles the
 * window from GUIManager state, and shows it. The Next, Prev and Exit buttons and the Enter key
 * call GoNext, GoPrev and ExitAction; the first two are empty here and are meant to be overridden
 * by each page. Closing the window goes through the same exit path, which sends an "Exit" request,
 * closes the running-flag stream and ends the process.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.FrameInterface;
import com.jaltatia.upgradewizard.base.GUIManager;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

/**
 * Each page named in GUIManager's history must extend this class and have a public constructor
 * that takes a GUIManager, because ShowForm builds pages by reflection.
 */
public class BaseFrame extends JFrame implements FrameInterface {
    protected GUIManager gui;
    
    /**
     * This constructor runs before any subclass constructor body, so a page is already laid out,
     * placed and visible when its own code starts.
     */
    public BaseFrame(GUIManager _gui) {
    
            gui = _gui;
    
            initializeComponents();
            
            // For the first frame no position is stored yet, so the window is centred on the
            // screen; later frames open where the previous one was.
            Point NewPosition = _gui.getLastPosition();
            if (NewPosition == null) setLocationRelativeTo(null);
            else setLocation(NewPosition);
            
            // The title depends on the install flag that GUIManager got from the "-install"
            // argument.
            if (gui.isNewInstall()) setTitle("CS1000 New Install");
            else setTitle("CS1000 Upgrade");           
            
            setVisible(true);
    }
    
    /**
     * A single indirection so that the constructor calls the layout builder through a private
     * method.
     */
    private void initializeComponents(){
        initComponents();
    }
    
    
    /** Builds the frame's panels, buttons and layout.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        // Every component is created before any layout refers to it; GroupLayout needs the
        // instances when the groups are built.
        Buttons = new javax.swing.JPanel();
        Next = new javax.swing.JButton();
        Prev = new javax.swing.JButton();
        Exit = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        CenterPanel = new javax.swing.JPanel();
        MaintPanel = new javax.swing.JPanel();
        AVAYAlogo = new javax.swing.JLabel();
        CS1K = new javax.swing.JLabel();
        TitleOfInformation = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        Left = new javax.swing.JPanel();
        Right = new javax.swing.JPanel();

        // Closing the window does nothing by default, so a close goes only through
        // formWindowClosing and the confirmed exit path, never a silent close.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Minimum and preferred size are both 700 by 450 and resizing is off, so the size that
        // pack gives is the final window size.
        setMinimumSize(new java.awt.Dimension(700, 450));
        setPreferredSize(new java.awt.Dimension(700, 450));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // The button strip is held at exactly 700 by 45 by equal minimum, maximum and preferred
        // sizes.
        Buttons.setBackground(new java.awt.Color(255, 255, 255));
        Buttons.setMaximumSize(new java.awt.Dimension(700, 45));
        Buttons.setMinimumSize(new java.awt.Dimension(700, 45));
        Buttons.setPreferredSize(new java.awt.Dimension(700, 45));

        // Each button has both an action listener and a key listener: a click or an Enter key
        // press on the focused button reach the same handler.
        Next.setText("Next");
        Next.setMaximumSize(new java.awt.Dimension(100, 30));
        Next.setPreferredSize(new java.awt.Dimension(80, 25));
        Next.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NextActionPerformed(evt);
            }
        });
        Next.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                NextKeyPressed(evt);
            }
        });

        Prev.setText("Prev");
        Prev.setMaximumSize(new java.awt.Dimension(100, 30));
        Prev.setPreferredSize(new java.awt.Dimension(80, 25));
        Prev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrevActionPerformed(evt);
            }
        });
        Prev.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                PrevKeyPressed(evt);
            }
        });

        Exit.setText("Exit");
        Exit.setMaximumSize(new java.awt.Dimension(100, 30));
        Exit.setPreferredSize(new java.awt.Dimension(80, 25));
        Exit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitActionPerformed(evt);
            }
        });
        Exit.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ExitKeyPressed(evt);
            }
        });

        // A 7-pixel coloured bar that lies across the top of the button strip as a divider.
        jPanel2.setBackground(new java.awt.Color(203, 219, 227));
        jPanel2.setMinimumSize(new java.awt.Dimension(0, 7));
        jPanel2.setPreferredSize(new java.awt.Dimension(790, 7));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 790, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 7, Short.MAX_VALUE)
        );

        // Horizontally the buttons sit at the right in the order Exit, Prev, Next, with 19 pixels
        // after Next. Prev is fixed at 76 wide, while Exit and Next take their preferred 80.
        GroupLayout ButtonsLayout = new GroupLayout(Buttons);
        Buttons.setLayout(ButtonsLayout);
        ButtonsLayout.setHorizontalGroup(
            ButtonsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(GroupLayout.Alignment.TRAILING, ButtonsLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(Exit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Prev, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Next, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(19, 19, 19))
        );
        // Vertically the divider comes first, then one baseline-aligned row with the three
        // buttons, then a fixed 61-pixel gap at the bottom.
        ButtonsLayout.setVerticalGroup(
            ButtonsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, ButtonsLayout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ButtonsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(Next, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(Prev, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(Exit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(61, 61, 61))
        );


        // The content pane uses a BorderLayout: the buttons go SOUTH, the header NORTH, the
        // margins WEST and EAST, and the centre panel CENTER.
        getContentPane().add(Buttons, java.awt.BorderLayout.SOUTH);

        // The centre panel is not opaque and has no children here. Its layout reserves 700 by 315,
        // which fills the space between the 90-pixel header and the 45-pixel buttons.
        CenterPanel.setMaximumSize(null);
        CenterPanel.setOpaque(false);
        CenterPanel.setPreferredSize(new java.awt.Dimension(700, 1));

        GroupLayout CenterPanelLayout = new GroupLayout(CenterPanel);
        CenterPanel.setLayout(CenterPanelLayout);
        CenterPanelLayout.setHorizontalGroup(
            CenterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 700, Short.MAX_VALUE)
        );
        CenterPanelLayout.setVerticalGroup(
            CenterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 315, Short.MAX_VALUE)
        );

        getContentPane().add(CenterPanel, java.awt.BorderLayout.CENTER);

        // The header is held at exactly 700 by 90 like the button strip.
        MaintPanel.setBackground(new java.awt.Color(255, 255, 255));
        MaintPanel.setMaximumSize(new java.awt.Dimension(700, 90));
        MaintPanel.setMinimumSize(new java.awt.Dimension(700, 90));
        MaintPanel.setPreferredSize(new java.awt.Dimension(700, 90));

        // The logo image is loaded from the classpath through this class, so the resource must be
        // packaged at that path.
        AVAYAlogo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/jaltatia/upgradewizard/res/titlegraphic_small.gif"))); // NOI18N

        CS1K.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD, 18)); // NOI18N
        CS1K.setText("CS1000 Install / Upgrade Application"); // NOI18N

        // TitleOfInformation is public and gets no text here, so each page can set its own heading
        // in this label.
        TitleOfInformation.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD, 14)); // NOI18N

        // A red 7-pixel bar drawn under the logo row.
        jPanel1.setBackground(new java.awt.Color(255, 0, 0));
        jPanel1.setMinimumSize(new java.awt.Dimension(100, 7));
        jPanel1.setPreferredSize(new java.awt.Dimension(0, 7));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 792, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 7, Short.MAX_VALUE)
        );

        GroupLayout MaintPanelLayout = new GroupLayout(MaintPanel);
        MaintPanel.setLayout(MaintPanelLayout);
        // Horizontally there are three rows. The logo sits 21 pixels in with the application name
        // 33 pixels after it. The red bar is fixed at 792 wide. The page heading starts 27 pixels
        // in and is fixed at 713 wide.
        MaintPanelLayout.setHorizontalGroup(
            MaintPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(MaintPanelLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(AVAYAlogo)
                .addGap(33, 33, 33)
                .addComponent(CS1K))
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 792, GroupLayout.PREFERRED_SIZE)
            .addGroup(MaintPanelLayout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(TitleOfInformation, GroupLayout.PREFERRED_SIZE, 713, GroupLayout.PREFERRED_SIZE))
        );
        // Vertically: an 11-pixel top gap, then the logo row with the logo at 31 high, 8 pixels,
        // the red bar, a related gap, and the heading at 16 pixels, able to grow.
        MaintPanelLayout.setVerticalGroup(
            MaintPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(MaintPanelLayout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(MaintPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(AVAYAlogo, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CS1K))
                .addGap(8, 8, 8)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(TitleOfInformation, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
                .addContainerGap())
        );

        getContentPane().add(MaintPanel, java.awt.BorderLayout.NORTH);

        // Left and Right are plain white 45-pixel columns that frame the centre on both sides.
        Left.setBackground(new java.awt.Color(255, 255, 255));
        Left.setMaximumSize(new java.awt.Dimension(45, 700));
        Left.setMinimumSize(new java.awt.Dimension(45, 313));

        GroupLayout LeftLayout = new GroupLayout(Left);
        Left.setLayout(LeftLayout);
        LeftLayout.setHorizontalGroup(
            LeftLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 45, Short.MAX_VALUE)
        );
        LeftLayout.setVerticalGroup(
            LeftLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 315, Short.MAX_VALUE)
        );

        getContentPane().add(Left, java.awt.BorderLayout.WEST);

        Right.setBackground(new java.awt.Color(255, 255, 255));
        Right.setMinimumSize(new java.awt.Dimension(45, 0));
        Right.setPreferredSize(new java.awt.Dimension(45, 313));

        GroupLayout RightLayout = new GroupLayout(Right);
        Right.setLayout(RightLayout);
        RightLayout.setHorizontalGroup(
            RightLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 45, Short.MAX_VALUE)
        );
        RightLayout.setVerticalGroup(
            RightLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 315, Short.MAX_VALUE)
        );

        getContentPane().add(Right, java.awt.BorderLayout.EAST);

        // pack sizes the frame from the preferred sizes; with resizing off, this fixes the window
        // at 700 by 450.
        pack();
    }//GEN-END:initComponents
    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel AVAYAlogo;
    private javax.swing.JPanel Buttons;
    private javax.swing.JLabel CS1K;
    /**
     * Exit, Next, Prev and TitleOfInformation are public; the other components stay private to
     * this class.
     */
    public javax.swing.JButton Exit;
    private javax.swing.JPanel CenterPanel;
    private javax.swing.JPanel Left;
    private javax.swing.JPanel MaintPanel;
    public javax.swing.JButton Next;
    public javax.swing.JButton Prev;
    private javax.swing.JPanel Right;
    public javax.swing.JLabel TitleOfInformation;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables

    
    @Override
    public void GoNext() {
    }

    /**
     * Like GoNext just above, GoPrev does nothing here, so on a page that does not override them
     * the Next and Prev buttons have no effect.
     */
    @Override
    public void GoPrev() {
    }
    
    /**
     * Empty default for the answer to a request. GUIManager calls it with -1 at once when the
     * request file could not be written.
     */
    public void CallbackFromHC(int result){
    }

    /**
     * The click handlers pass straight to the overridable navigation methods, so all page logic
     * stays in subclasses.
     */
    private void NextActionPerformed(ActionEvent evt) {//GEN-FIRST:event_NextActionPerformed
        GoNext();
    }//GEN-LAST:event_NextActionPerformed

    private void PrevActionPerformed(ActionEvent evt) {//GEN-FIRST:event_PrevActionPerformed
        GoPrev();
    }//GEN-LAST:event_PrevActionPerformed
    
    /**
     * The exit sequence always runs in this order: send "Exit" with no form, so nothing waits for
     * an answer; close the running-flag stream; dispose the window; end the process with status 0.
     */
    private void ExitAction(){
        if (gui.IsLast()){
            gui.SendRequestToHC("Exit", null);
            gui.CleanUp();
            dispose();
            System.exit(0);
        } else {
                // Only the Yes choice exits. No, or closing the dialog, returns some other value
                // and the wizard stays open.
                int result = JOptionPane.showOptionDialog(this, "Are you sure?", "Exit", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);
                if (result == JOptionPane.YES_OPTION){
                    gui.SendRequestToHC("Exit", null);
                    gui.CleanUp();
                    dispose();
                    System.exit(0);
                }
        }
    }

    private void ExitActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ExitActionPerformed
        ExitAction();
    }//GEN-LAST:event_ExitActionPerformed

    /**
     * The event argument is not used, so passing null is harmless here.
     */
    private void formWindowClosing(WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        ExitActionPerformed(null);
    }//GEN-LAST:event_formWindowClosing

    /**
     * Enter on the focused button gives the key char '\n' and triggers the same action as a click;
     * any other key is ignored.
     */
    private void NextKeyPressed(KeyEvent evt) {//GEN-FIRST:event_NextKeyPressed
        if (evt.getKeyChar() == '\n') GoNext();
    }//GEN-LAST:event_NextKeyPressed

    /**
     * Same Enter check as the Next button, here calling GoPrev.
     */
    private void PrevKeyPressed(KeyEvent evt) {//GEN-FIRST:event_PrevKeyPressed
        if (evt.getKeyChar() == '\n') GoPrev();
    }//GEN-LAST:event_PrevKeyPressed

    /**
     * Enter on Exit goes directly to ExitAction, so the confirmation dialog still appears unless
     * the current page is LastFrame.
     */
    private void ExitKeyPressed(KeyEvent evt) {//GEN-FIRST:event_ExitKeyPressed
        if (evt.getKeyChar() == '\n') ExitAction();
    }//GEN-LAST:event_ExitKeyPressed

}
