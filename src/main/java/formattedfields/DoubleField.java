package formattedfields;

import java.text.DecimalFormat;

import javax.swing.JFormattedTextField;

/**
 * Number field with two decimals and thousands separators.
 */
public class DoubleField extends JFormattedTextField {

    public DoubleField() {
        // Pattern groups by thousands and pads to two decimals: 9876.5 shows as "9,876.50".
        super(new DecimalFormat("###,###,###,##0.00"));
    }
}
