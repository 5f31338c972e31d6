package formattedfields;

import java.text.ParseException;

/**
 * Same MM/dd/yyyy date field as FormattedSimpleDateField.
 */
public class FormattedDateField extends FormattedSimpleDateField {

    /**
     * Declares ParseException only because the parent's mask constructor can throw it.
     */
    public FormattedDateField() throws ParseException {
        super();
    }
}
