/*
 * A two-row date range panel, laid out at fixed pixel positions, turns its From and To labels red
 * when the range is out of order. Losing focus in either field runs validateDates, which reads
 * both fields and records the result in validInclusiveDates; the label colour is the only visual
 * signal, as there is no status text. Key listeners and enabled, focusable and editable state are
 * forwarded to the fields. The constructor's key adapter drives focus traversal through the
 * KeyboardFocusManager captured after initComponents.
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class FromToDatesPanel2 extends JPanel {

    private KeyAdapter keyAdapter;
    private FormattedSimpleDateField fromDateField;
    private FormattedSimpleDateField toDateField;
    private JLabel lblFrom;
    private JLabel lblTo;
    /**
     * Latest validation result; it is true from construction until a field first loses focus, and
     * setDates, setFromDate and setToDate do not refresh it.
     */
    private boolean validInclusiveDates;
    private KeyboardFocusManager manager;
    private Object lastFocusOwner;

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
     * Listeners land on both fields, so key events from whichever field is focused reach them; the
     * constructor's navigation adapter depends on this.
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
     * True when either field holds focus; the panel itself never does.
     */
    @Override
    public boolean isFocusOwner() {
        return toDateField.isFocusOwner() || fromDateField.isFocusOwner();
    }

    /**
     * initComponents here installs no border, so this only takes effect once a caller has set a
     * TitledBorder.
     */
    public void setTitle(String title) {
        if (getBorder() instanceof TitledBorder) {
            ((TitledBorder) getBorder()).setTitle(title);
            repaint();
        }
    }

    /**
     * Returns null when the field text does not parse, logging the ParseException at SEVERE
     * instead of throwing.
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
        // Equal dates pass because compareTo returns 0. From on day 5 with to on day 3 gives a
        // negative result and turns both labels red, and so does a field that cannot be parsed.
        if (fromDate == null || toDate == null || toDate.compareTo(fromDate) < 0) {

            lblFrom.setForeground(Color.red);
            lblTo.setForeground(Color.red);

            validInclusiveDates = false;
        } else {

            // Resets to black explicitly, since the red from a failed check would otherwise stay
            // after the range is corrected.
            lblFrom.setForeground(Color.black);
            lblTo.setForeground(Color.black);

            validInclusiveDates = true;
        }
    }

    /**
     * Sets both fields without validating, so label colours and the flag change only on the next
     * focus loss or validateDates call.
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

    public FromToDatesPanel2() {

        initComponents();
        validInclusiveDates = true;

        // Captured after initComponents but before the adapter is attached, so the focus helpers
        // have it before any key can arrive.
        manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

        keyAdapter = new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                // Up moves focus back; Down and Enter move it forward.
                if (e.getKeyCode() == KeyEvent.VK_UP) {
                    focusToPreviousComponent();
                }
                if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    focusToNextComponent();

                }
            }
        };
        addKeyListener(keyAdapter);

    }

    private void focusToPreviousComponent() {
        manager.focusPreviousComponent();
    }

    private void focusToNextComponent() {
        manager.focusNextComponent();
    }

    private void initComponents() {

        lblFrom = new JLabel();
        try {
            fromDateField = new FormattedSimpleDateField();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        lblTo = new JLabel();
        try {
            toDateField = new FormattedSimpleDateField();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        // Labels sit at x 12 and fields at x 65 with a width of 145. The from row is at y 12–14
        // and the to row 25 pixels lower, and -1 keeps each component's preferred size.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblFrom.setText("From");
        add(lblFrom, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 14, -1, -1));

        fromDateField.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // Leaving either field revalidates the pair, keeping the label colours in step with the
        // text.
        fromDateField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                fromDateFieldFocusLost(evt);
            }
        });
        add(fromDateField, new org.netbeans.lib.awtextra.AbsoluteConstraints(65, 12, 145, -1));

        lblTo.setText("To");
        add(lblTo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 39, -1, -1));

        toDateField.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        toDateField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                toDateFieldFocusLost(evt);
            }
        });
        add(toDateField, new org.netbeans.lib.awtextra.AbsoluteConstraints(65, 37, 145, -1));

    }

    private void fromDateFieldFocusLost(java.awt.event.FocusEvent evt) {

        validateDates();
    }

    private void toDateFieldFocusLost(java.awt.event.FocusEvent evt) {

        validateDates();
    }
}
