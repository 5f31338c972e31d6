/*
 * A titled Swing panel holds a pair of date fields for a from–to range and a status label that
 * reports when the range is out of order. Each field's focus loss runs validateDates, which reads
 * both fields through getFromDate and getToDate and stores the outcome in validInclusiveDates for
 * callers to poll through isValidInclusiveDates. Key listeners, enabled state, focusability and
 * editability are forwarded to the two fields instead of the panel. Because of that, the key
 * adapter built in the constructor reacts to keys typed in either field and moves focus through
 * the KeyboardFocusManager captured in initComponents.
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

public final class FromToDatesPanel extends JPanel {

    /**
     * Navigation listener created once in the constructor and attached to both date fields through
     * the overridden addKeyListener.
     */
    private KeyAdapter keyAdapter;
    private javax.swing.JLabel lblFrom;
    private javax.swing.JLabel lblTo;
    private FormattedSimpleDateField fromDateField;
    private FormattedSimpleDateField toDateField;
    private JLabel lblStatus;
    /**
     * Result of the latest validateDates run; setDates, setFromDate and setToDate do not touch it,
     * so it can be stale until a field next loses focus or validateDates is called.
     */
    private boolean validInclusiveDates;
    /**
     * Captured at the start of initComponents, before the key adapter exists, so
     * focusToPreviousComponent and focusToNextComponent have it by the time any key arrives.
     */
    private KeyboardFocusManager manager;
    private Object lastFocusOwner;

    /**
     * Only the two date fields change state; the panel's own enabled flag is not updated, so the
     * labels keep their look.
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
     * Listeners go onto the fields rather than the panel because key events reach whichever field
     * has focus; the constructor relies on this to attach its navigation adapter.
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
     * The panel counts as focus owner when either field holds focus, even though the panel itself
     * never takes it.
     */
    @Override
    public boolean isFocusOwner() {
        return toDateField.isFocusOwner() || fromDateField.isFocusOwner();
    }

    /**
     * Changes the caption only when the current border is a TitledBorder, which initComponents
     * installs; with any other border the call does nothing.
     */
    public void setTitle(String title) {
        if (getBorder() instanceof TitledBorder) {
            ((TitledBorder) getBorder()).setTitle(title);
            repaint();
        }
    }

    /**
     * Returns the parsed from date, or null when the field cannot parse its text; the
     * ParseException is logged at SEVERE instead of being thrown.
     */
    public Date getFromDate() {
        Date fromDate = null;
        try {
            fromDate = fromDateField.getDate();

        } catch (ParseException ex) {
            Logger.getLogger(FromToDatesPanel.class.getName()).log(Level.SEVERE, null, ex);
        }

        return fromDate;

    }

    public Date getToDate() {
        Date toDate = null;
        try {
            toDate = toDateField.getDate();
        } catch (ParseException ex) {
            Logger.getLogger(FromToDatesPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        return toDate;

    }

    /**
     * checks if the FROM and TO dates are in order
     */
    public void validateDates() {
        Date fromDate = getFromDate();
        Date toDate = getToDate();
        // Both dates must parse and to must not precede from; equal dates pass because compareTo
        // returns 0, so the range is inclusive. Example: from on day 5 and to on day 3 gives a
        // negative compareTo, so the red message shows and the flag goes false; a null from either
        // field fails the same way.
        if (fromDate == null || toDate == null || toDate.compareTo(fromDate) < 0) {
            lblStatus.setForeground(Color.red);
            lblStatus.setText("INVALID Transaction Dates (From > To)");
            validInclusiveDates = false;
        } else {
            // Clearing the text hides the message; the red colour set by an earlier failure stays
            // on the label but has nothing to paint.
            lblStatus.setText("");
            validInclusiveDates = true;
        }
    }

    /**
     * Sets both fields without running validateDates, so callers that need the flag current must
     * call it themselves.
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

    public FromToDatesPanel() {

        initComponents();
        // Set after initComponents; without it the boolean default false would mark a fresh panel
        // invalid before the user touches either field.
        validInclusiveDates = true;

        // Up moves focus back; Down and Enter move it forward.
        keyAdapter = new KeyAdapter() {
            // Acts on key release, so the field has already handled the press; Enter or Down moves
            // focus on, and the resulting focus loss triggers validateDates.
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_UP) {
                    focusToPreviousComponent();
                }
                if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    focusToNextComponent();

                }
            }
        };
        // Goes through the overridden addKeyListener, so the adapter ends up on both date fields,
        // not on the panel.
        addKeyListener(keyAdapter);

    }

    /**
     * Builds the panel through the no-argument constructor, then replaces the default caption set
     * in initComponents with the given title.
     */
    public FromToDatesPanel(String title) {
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

        // Raised bevel with a bold caption; setTitle later edits this TitledBorder in place.
        setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED), "Transaction Dates", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)));
        lblFrom.setText("From");

        lblTo.setText("To");

        fromDateField.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // Either field losing focus revalidates the whole range, so the status updates whether the
        // user leaves by mouse, Tab or the arrow and Enter keys.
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
        // The status label spans the width, preferring 278 and growing without limit. The row
        // beside it places From, its field fixed at 88 pixels, a stretchable gap of preferred 14,
        // then To and its field at 88, so extra width goes into the middle gap.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lblStatus, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 278, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(lblFrom)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(fromDateField, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 14, Short.MAX_VALUE)
                .addComponent(lblTo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(toDateField, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
                );
        // Labels and fields share one baseline-aligned row, with the status label below it, 17
        // pixels preferred and free to grow.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lblFrom)
                .addComponent(fromDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(lblTo)
                .addComponent(toDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblStatus, GroupLayout.DEFAULT_SIZE, 17, Short.MAX_VALUE))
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
