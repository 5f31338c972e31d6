package formattedfields;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/**
 * Date field typed as MM/dd/yyyy; it starts on today's date.
 */
public class FormattedSimpleDateField extends JFormattedTextField {

    private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

    public FormattedSimpleDateField() throws ParseException {
        // The mask takes digits only and supplies the slashes, so typing "03152024" fills
        // 03/15/2024.
        super(new MaskFormatter("##/##/####"));
        // Strict parsing makes "13/45/2024" throw instead of rolling over into a later date.
        sdf.setLenient(false);
        setDate(new Date());
    }

    /**
     * Throws ParseException when the text is no date.
     */
    public Date getDate() throws ParseException {
        return sdf.parse(getText());
    }

    public void setDate(Date date) {
        // The stored value is the formatted text, not the Date; getDate parses it back.
        setValue(sdf.format(date));
    }
}
