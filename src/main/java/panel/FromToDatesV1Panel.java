/*
 * A titled panel shows From and To date fields stacked on separate rows, with a status line
 * beneath them that reports an out-of-order range. Each field's focus loss calls validateDates,
 * which reads both fields through getFromDate and getToDate and leaves its verdict in
 * validInclusiveDates for isValidInclusiveDates. Key listeners and enabled, focusable and editable
 * state are forwarded to the fields. The constructor's key adapter therefore sees keys typed in
 * either field and moves focus through the KeyboardFocusManager captured at the start of
 * initComponents.
 */
package panel;

import formattedfields.FormattedSimpleDateField;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public final class FromToDatesV1Panel extends JPanel {

    /**
     * Navigation listener built once in the constructor and placed on both fields through the
     * overridden addKeyListener.
     */
    private KeyAdapter keyAdapter;
    private javax.swing.JLabel lblFrom;
    private javax.swing.JLabel lblTo;
    private FormattedSimpleDateField fromDateField;
    private FormattedSimpleDateField toDateField;
    private JLabel lblStatus;
    /**
     * Latest validateDates verdict; the setters for dates leave it unchanged, so it can lag behind
     * the fields until the next validation.
     */
    private boolean validInclusiveDates;
    /**
     * Set first thing in initComponents, before the adapter is created, so the focus helpers
     * always find it.
     */
    private KeyboardFocusManager manager;
    private Object lastFocusOwner;

    /**
     * Only the fields change state; the panel's own enabled flag stays as it was.
     */
    @Override
    public void setEnabled(boolean bln) {
        fromDateField.setEnabled(bln);
        toDateField.setEnabled(bln);
    }

    @Override
    public void setFocusable(boolean b) {
        fromDateField.setFocusable(b);
        toDateField.setFocusable(b);
    }

    public void setEditable(boolean b) {
        fromDateField.setEditable(b);
        toDateField.setEditable(b);
    }

    public FormattedSimpleDateField getFromDateField() {
        return fromDateField;
    }

    public FormattedSimpleDateField getToDateField() {
        return toDateField;
    }

    public void focusToFromDateField() {
        fromDateField.requestFocusInWindow();
    }

    public void focusToToDateField() {
        toDateField.requestFocusInWindow();
    }

    /**
     * Key events go to the focused field, so listeners are attached there; the constructor's
     * addKeyListener call depends on this redirection.
     */
    @Override
    public void addKeyListener(KeyListener l) {
        fromDateField.addKeyListener(l);
        toDateField.addKeyListener(l);
    }

    public boolean isValidInclusiveDates() {
        return validInclusiveDates;
    }

    /**
     * Reports focus when either field has it, since the panel itself never takes focus.
     */
    @Override
    public boolean isFocusOwner() {
        return toDateField.isFocusOwner() || fromDateField.isFocusOwner();
    }

    /**
     * Updates the caption only if the border is a TitledBorder, as installed by initComponents;
     * otherwise it does nothing.
     */
    public void setTitle(String title) {
        if (getBorder() instanceof TitledBorder) {
            ((TitledBorder) getBorder()).setTitle(title);
            repaint();
        }
    }

    /**
     * Yields null when the text cannot be parsed; the ParseException is logged at SEVERE rather
     * than passed on.
     */
    public Date getFromDate() {
        Date fromDate = null;
        try {
            fromDate = fromDateField.getDate();

        } catch (ParseException ex) {
            Logger.getLogger(FromToDatesV1Panel.class.getName()).log(Level.SEVERE, null, ex);
        }

        return fromDate;

    }

    public Date getToDate() {
        Date toDate = null;
        try {
            toDate = toDateField.getDate();
        } catch (ParseException ex) {
            Logger.getLogger(FromToDatesV1Panel.class.getName()).log(Level.SEVERE, null, ex);
        }
        return toDate;

    }

    /**
     * checks if the FROM and TO dates are in order
     */
    public void validateDates() {
        Date fromDate = getFromDate();
        Date toDate = getToDate();
        // The range is inclusive: equal dates give compareTo 0 and pass. From on day 5 with to on
        // day 3 gives a negative value, shows the red message and clears the flag; a null from
        // either field fails too.
        if (fromDate == null || toDate == null || toDate.compareTo(fromDate) < 0) {
            lblStatus.setForeground(Color.red);
            lblStatus.setText("INVALID Transaction Dates (From > To)");
            validInclusiveDates = false;
        } else {
            // Emptying the text hides the message; the red foreground from a previous failure
            // stays but is not visible on an empty label.
            lblStatus.setText("");
            validInclusiveDates = true;
        }
    }

    /**
     * Does not call validateDates, so callers that need a current flag after setting dates must
     * call it.
     */
    public void setDates(Date fromDate, Date toDate) {
        fromDateField.setDate(fromDate);
        toDateField.setDate(toDate);
    }

    public void setFromDate(Date fromDate) {
        fromDateField.setDate(fromDate);
    }

    public void setToDate(Date toDate) {
        toDateField.setDate(toDate);
    }

    public FromToDatesV1Panel() {

        initComponents();
        // Set after initComponents so a new panel reports valid before any field has been left,
        // instead of the boolean default false.
        validInclusiveDates = true;

        // Up moves focus back; Down and Enter move it forward.
        keyAdapter = new KeyAdapter() {

            // Handles the release, after the field has processed the press; Enter or Down moves
            // focus on and the field's focus loss then revalidates.
            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_UP) {
                    focusToPreviousComponent();
                }
                if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    focusToNextComponent();

                }
            }
        };
        // Routed through the overridden addKeyListener, so the adapter is attached to both fields.
        addKeyListener(keyAdapter);

    }

    /**
     * Runs the no-argument constructor first, then swaps the default caption for the given one.
     */
    public FromToDatesV1Panel(String title) {
        this();
        this.setTitle(title);

    }

    private void initComponents() {
        manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

        lblFrom = new javax.swing.JLabel();
        lblTo = new javax.swing.JLabel();
        try {
            fromDateField = new FormattedSimpleDateField();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        try {
            toDateField = new FormattedSimpleDateField();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        lblStatus = new JLabel();

        // Raised bevel with a bold caption, which setTitle edits in place.
        setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED), "Transaction Dates", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)));
        lblFrom.setText("From");

        lblTo.setText("To");

        fromDateField.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // Leaving either field revalidates the whole range, by mouse, Tab or the keys the adapter
        // handles.
        fromDateField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                fromDateFieldFocusLost(evt);
            }
        });

        toDateField.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        toDateField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                toDateFieldFocusLost(evt);
            }
        });

        lblStatus.setHorizontalAlignment(SwingConstants.CENTER);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Each field gets its own row after a 12-pixel indent and its label, with a 12-pixel gap
        // after From and 30 after To. The fields prefer 101 pixels and stretch, and the status
        // label shares the column, preferring 161.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(lblFrom)
                .addGap(12, 12, 12)
                .addComponent(fromDateField, GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(lblTo)
                .addGap(30, 30, 30)
                .addComponent(toDateField, GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
                .addComponent(lblStatus, GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The From row comes first and the To row below it, with small fixed gaps of 2, 8 and 6
        // pixels nudging labels and fields into line. The status label follows at a fixed 15
        // pixels.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addComponent(lblFrom))
                .addComponent(fromDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(lblTo))
                .addGroup(layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(toDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblStatus, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

    private void fromDateFieldFocusLost(java.awt.event.FocusEvent evt) {

        validateDates();
    }

    private void toDateFieldFocusLost(java.awt.event.FocusEvent evt) {

        validateDates();
    }

    /**
     * Moves focus backward from the current owner in the window's traversal order.
     */
    private void focusToPreviousComponent() {
        manager.focusPreviousComponent();
    }

    private void focusToNextComponent() {
        manager.focusNextComponent();
    }
}
