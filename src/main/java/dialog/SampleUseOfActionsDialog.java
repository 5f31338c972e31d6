/*
 * Runs a demo dialog that keeps two action panels from being in an add or edit session at the same
 * time. The dialog itself listens to the detail panel: on add or edit it disables the header
 * panel, and on save or cancel it enables it again. The inner HeaderListener does the same to the
 * detail panel and also sets a status text on void, unvoid, post and unpost. The constructor
 * builds every component in initComponents, then registers both listeners and hides two header
 * actions. main picks the Nimbus look and feel if it is installed and shows the dialog on the
 * Swing event thread.
 */
package dialog;

import com.vg.hrm.ui.EmployeePanel;

import formattedfields.DoubleField;
import formattedfields.FormattedDateField;
import formattedfields.FormattedSimpleDateField;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;

import listener.AddEditDeleteListener;
import listener.AddEditVoidPostViewJEPrintSearchListener;

import panel.AddEditDeletePanel;
import panel.AddEditSearchSelectRefreshPanel;
import panel.AddEditVoidPostViewJEPrintSearchPanel;

/**
 * Sample use of CRUD Panel, Search/Select/Refresh panel and Header CRUD panel.
 */
public class SampleUseOfActionsDialog extends JDialog implements AddEditDeleteListener {

    //Normal CRUD Panel w/o Header
    private AddEditDeletePanel crudPnl;
    //Header CRUD Panel
    private AddEditVoidPostViewJEPrintSearchPanel crudHeaderPnl;
    /**
     * Shows the name of the last detail-panel callback that fired, starts with the placeholder
     * "jTextField1" and is cleared by onDelete.
     */
    private JTextField txt;
    private AddEditSearchSelectRefreshPanel searchSelectRefreshPanel1;
    private EmployeePanel employeePanel1;
    /**
     * Holds the encoder label and jButton1; the constructor gives it a lowered bevel border only
     * after initComponents has created it.
     */
    private JPanel pnlStatusBar;

    
    /**
     * Listener for the header CRUD panel
     */
    class HeaderListener implements AddEditVoidPostViewJEPrintSearchListener {

        @Override
        public void onAdd() {
            crudPnl.setEnabled(false);
        }

        /**
         * Returns true in every case, so a header save is always reported as successful; the
         * detail panel is re-enabled before returning.
         */
        @Override
        public boolean onSaveAdd() {
            crudPnl.setEnabled(true);

            return true;
        }

        /**
         * A cancelled add must unlock the detail panel just like a successful save, or it would
         * stay disabled.
         */
        @Override
        public void onCancelAdd() {
            crudPnl.setEnabled(true);
        }

        @Override
        public void onEdit() {
            crudPnl.setEnabled(false);
        }

        @Override
        public boolean onSaveEdit() {
            crudPnl.setEnabled(true);
            return true;
        }

        @Override
        public void onCancelEdit() {
            crudPnl.setEnabled(true);
        }

        /**
         * Header search does nothing in this demo.
         */
        @Override
        public void onSearch() {
            
        }

        @Override
        public void onVoid() {
            // Marks the record as voided in the header panel's status; onUnVoid resets the status
            // to an empty string.
            crudHeaderPnl.setStatus("VOIDED");
        }

        @Override
        public void onUnVoid() {
            crudHeaderPnl.setStatus("");
        }

        @Override
        public void onPrint() {
            
        }

        @Override
        public void onPost() {
            // Sets the posted status, although the constructor hides the post action on this
            // panel.
            crudHeaderPnl.setStatus("POSTED");
        }

        @Override
        public void onUnPost() {
            crudHeaderPnl.setStatus("");
        }

        @Override
        public void onViewJE() {
            
        }
    }

    /**
     * Creates new form SampleUseOfActionsDialog
     */
    public SampleUseOfActionsDialog(Frame parent, boolean modal) {
        // The modal flag is passed straight to JDialog; with true, showing the dialog blocks input
        // to its owner.
        super(parent, modal);
        // Must come first: every field used below is null until initComponents creates it, so
        // setting the border or listeners earlier would throw NullPointerException.
        initComponents();
        pnlStatusBar.setBorder(new BevelBorder(BevelBorder.LOWERED));

        //CRUD Panel
        crudPnl.setAddEditDeleteListener(this);
        crudPnl.setUsedInDetail();

        //Header Panel
        crudHeaderPnl.setAddEditVoidPostViewJEPrintSearchListener(new HeaderListener());
        crudHeaderPnl.setVisiblePostAction(false);  //Hide the post and view JE buttons
        crudHeaderPnl.setVisibleViewJEAction(false);
    }

    /**
     * CRUD panel callbacks
     */
    @Override
    public void onAdd() {
        // Detail add begins: echo the event and lock the header panel until save or cancel.
        txt.setText("on add");

        crudHeaderPnl.setEnabled(false);
    }

    @Override
    public boolean onSaveAdd() {
        //If Save is Fine
        txt.setText("on save add");

        // Re-enabling here ends the lock set in onAdd; onCancelAdd does the same for a cancelled
        // add.
        crudHeaderPnl.setEnabled(true);

        return true;  //if boolean is true, success in saving
    }

    @Override
    public void onCancelAdd() {
        txt.setText("on cancel add");

        crudHeaderPnl.setEnabled(true);
    }

    @Override
    public void onEdit() {
        txt.setText("on edit");

        // Same lock as onAdd, released by onSaveEdit or onCancelEdit.
        crudHeaderPnl.setEnabled(false);
    }

    @Override
    public boolean onSaveEdit() {
        //If Save is Fine
        txt.setText("on save edit");

        crudHeaderPnl.setEnabled(true);

        return true;  //if boolean is true, success in saving
    }

    @Override
    public void onCancelEdit() {
        txt.setText("on cancel edit");

        crudHeaderPnl.setEnabled(true);
    }

    @Override
    public void onDelete() {
        // Delete clears the echo text instead of naming the event, and leaves the header panel's
        // enabled state untouched.
        txt.setText("");
    }

    /**
     * Cancelling a delete needs no action here.
     */
    @Override
    public void onCancelDelete() {

    }

    private JButton btnDisable;
    private JButton btnEnable;
    private JButton jButton1;
    private JLabel lblEncoder;

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        // All components are created before any layout code, because the GroupLayout calls below
        // reference every one of them.
        crudPnl = new AddEditDeletePanel();
        txt = new JTextField();
        crudHeaderPnl = new AddEditVoidPostViewJEPrintSearchPanel();
        btnEnable = new JButton();
        btnDisable = new JButton();
        searchSelectRefreshPanel1 = new AddEditSearchSelectRefreshPanel();
        pnlStatusBar = new JPanel();
        lblEncoder = new JLabel();
        jButton1 = new JButton();
        doubleField1 = new DoubleField();
        // Each date field's constructor declares ParseException, so each has its own try block; a
        // failure in the first does not stop the second from being created.
        try {
            formattedSimpleDateField1 = new FormattedSimpleDateField();
        }
        catch (ParseException e1) {
            e1.printStackTrace();
        }
        try {
            formattedDateField1 = new FormattedDateField();
        }
        catch (ParseException e1) {
            e1.printStackTrace();
        }

        employeePanel1 = new EmployeePanel();

        // Closing only disposes the dialog; main adds a window listener that ends the program
        // instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        txt.setText("jTextField1");

        btnEnable.setText("Enable");
        // Anonymous listeners forward the click to the private handlers further down.
        btnEnable.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnEnableActionPerformed(evt);
            }

        });

        btnDisable.setText("Disable");
        btnDisable.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnDisableActionPerformed(evt);
            }
        });

        lblEncoder.setText("Encoder:");

        jButton1.setText("jButton1");

        // Status bar layout: horizontally the label sits on the left and a gap that may grow up to
        // Short.MAX_VALUE pushes jButton1 to the right edge; vertically a stretchable top gap of
        // at least 61 pushes both, aligned on their baseline, to the bottom.
        GroupLayout pnlStatusBarLayout = new GroupLayout(pnlStatusBar);
        pnlStatusBar.setLayout(pnlStatusBarLayout);
        pnlStatusBarLayout.setHorizontalGroup(
                pnlStatusBarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlStatusBarLayout.createSequentialGroup()
                .addComponent(lblEncoder)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 62, Short.MAX_VALUE)
                .addComponent(jButton1)));
        pnlStatusBarLayout.setVerticalGroup(
                pnlStatusBarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, pnlStatusBarLayout.createSequentialGroup()
                .addContainerGap(61, Short.MAX_VALUE)
                .addGroup(pnlStatusBarLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lblEncoder)
                .addComponent(jButton1))
                .addContainerGap()));

        // Main layout, horizontally three stacked rows: the header panel above the button, text
        // and detail-panel block; the employee panel next to the stretchable status bar; and the
        // number and simple-date fields, indented by a fixed gap of 296.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(crudHeaderPnl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(82, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(btnEnable)
                .addGap(96, 96, 96)
                .addComponent(btnDisable))
                .addComponent(txt, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                .addGap(103, 103, 103)
                .addComponent(searchSelectRefreshPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(153, 153, 153))

                .addGroup(layout.createSequentialGroup()
                .addComponent(crudPnl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(formattedDateField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)))))
                .addContainerGap(84, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(employeePanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pnlStatusBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                /**
                 * Added here for dates, numbers, etc..
                 */
                .addGroup(layout.createSequentialGroup()
                .addGap(296,296,296)
                .addComponent(doubleField1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(48,48,48)
                .addComponent(formattedSimpleDateField1, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(205, Short.MAX_VALUE)));
        // Vertically: the header starts 55 from the top. Two columns follow, one with the buttons,
        // text field and detail panel and the other with the search panel and the date field. Then
        // come the number and simple-date fields on one baseline, with the status bar and the
        // employee panel side by side at the bottom.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(55, 55, 55)
                .addComponent(crudHeaderPnl,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(38,38,38)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(btnEnable)
                .addComponent(btnDisable))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 49, Short.MAX_VALUE)
                .addComponent(txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(crudPnl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))

                .addGroup(layout.createSequentialGroup()
                .addComponent(searchSelectRefreshPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(formattedDateField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(22,22, 22)
                /**
                 * Added here for dates, numbers, etc..
                 */
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(doubleField1,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(formattedSimpleDateField1,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addComponent(pnlStatusBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(employeePanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))));

        // Sizes the dialog to the preferred sizes computed by the layouts, so it must run after
        // both layouts are set.
        pack();
    }

    /**
     * Unlike the listener callbacks, this ignores any open session and unlocks the detail panel
     * directly.
     */
    private void btnEnableActionPerformed(ActionEvent evt) {

        //Enable so that crudPnl could be editable
        crudPnl.setEnabled(true);
    }

    /**
     * Locks the detail panel directly, whatever state the header panel is in.
     */
    private void btnDisableActionPerformed(ActionEvent evt) {

        //Disable so that it could not be editable
        crudPnl.setEnabled(false);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // Takes the first installed look and feel named Nimbus and stops; if none matches, the
            // default look and feel stays in place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and execution continues to show the
            // dialog with the current look and feel.
            Logger.getLogger(SampleUseOfActionsDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex) {
            Logger.getLogger(SampleUseOfActionsDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex) {
            Logger.getLogger(SampleUseOfActionsDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(SampleUseOfActionsDialog.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Creates and shows the Swing components on the event dispatch thread rather than on the
        // main thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A new, never-shown JFrame serves as the owner, and true makes the dialog modal.
                SampleUseOfActionsDialog dialog = new SampleUseOfActionsDialog(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        // Closing the window from its title bar ends the whole program, not just
                        // the dialog.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    /**
     * Assigned in initComponents like the other fields, even though it is declared at the end of
     * the class.
     */
    private DoubleField doubleField1;
    //allow input on FormattedSimpleDateFormat
    private FormattedSimpleDateField formattedSimpleDateField1;
    //allow input on FormattedDateFormat
    private FormattedDateField formattedDateField1;

}
