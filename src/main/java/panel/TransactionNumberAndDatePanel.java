/*
 * Shows a transaction number and a transaction date as two white bold labels on a blue raised bar,
 * each label showing a configurable prefix followed by its value. Callers set the prefixes and
 * date format, then call setValues, setTransNo or setTransDate. The prefixes are read only when
 * those setters or clear run, so changing a prefix alone does not redraw the labels. setTransDate
 * formats the date, then splices a 12-hour hour into characters 11 and 12, where the default
 * pattern puts the hour.
 */
package panel;

import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class TransactionNumberAndDatePanel extends JPanel {
    public TransactionNumberAndDatePanel() {
        initComponents();
    }
    
    /**
     * this() runs first, so the labels are built and the default pattern is set before the given
     * format replaces it.
     */
    public TransactionNumberAndDatePanel(SimpleDateFormat sdf) {
        this();
        this.sdf = sdf;
    }
    
    /**
     * The starting label texts set here lack the trailing spaces of the prefix fields, and they
     * stay on screen until a setter or clear runs.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        lblTransNo = new JLabel();
        lblTransDate = new JLabel();
        
        //======== this ========
        setBackground(new Color(0, 51, 153));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        
        //---- lblTransNo ----
        lblTransNo.setFont(new Font("Dialog", Font.BOLD, 14));
        lblTransNo.setForeground(new Color(255, 255, 255));
        lblTransNo.setText("Transaction No.:");
        
        //---- lblTransDate ----
        lblTransDate.setFont(new Font("Dialog", Font.BOLD, 14));
        lblTransDate.setForeground(new Color(255, 255, 255));
        lblTransDate.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTransDate.setText("Transaction Date:");
        
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Both labels grow with the panel width from preferred widths of 231 and 355 pixels, with
        // an unrelated-size gap between them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(lblTransNo, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(lblTransDate, GroupLayout.DEFAULT_SIZE, 355, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblTransNo)
                    .addComponent(lblTransDate))
        );
    }//GEN-END:initComponents

    /**
     * setTransDate overwrites index 11 to 12 of the formatted text, which holds the hour under
     * this pattern, so any replacement format must keep the hour there.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss aa");
    private String transNo;
    private Date transDate;
    
    private String transNoLabel = "Transaction No.:  ";
    private String transDateLabel = "Transaction Date:  ";
    

    public void setTransDateLabel(String transDateLabel) {
        this.transDateLabel = transDateLabel;
    }

    public void setTransNoLabel(String transNoLabel) {
        this.transNoLabel = transNoLabel;
    }

    public void setDateFormat(SimpleDateFormat sdf) {
        this.sdf = sdf;
    }


    /**
     * Same as setTransNo followed by setTransDate, so it expects a non-null date, which both the
     * formatter and Calendar read.
     */
    public void setValues(String transNo, Date transDate) {
        setTransNo(transNo);
        setTransDate(transDate);
    }
    
    public void setTransNo(String transNo) {
        this.transNo = transNo;
        lblTransNo.setText(transNoLabel+transNo);
    }
    
    /**
     * For a time of 15:30:00 the default pattern gives ...15:30:00 PM, and the splice turns it
     * into ...03:30:00 PM. Output shorter than 19 characters is shown as formatted.
     */
    public void setTransDate(Date transDate) {
        this.transDate = transDate;
        String stringDate = sdf.format(transDate);
        // replace the 24-hour field with a 12-hour value
        if (stringDate.length() >= 19) {
            Calendar c = Calendar.getInstance();
            c.setTime(transDate);
            int hours = c.get(Calendar.HOUR_OF_DAY);
            String stringHour = "";
            // Hours 13 to 23 are shifted and midnight becomes 12, so noon stays 12: 15 gives 03,
            // 0 gives 12.
            if (hours > 12) hours-=12;
            if (hours == 0) hours = 12;
            if (hours < 10) {
                stringHour = "0" + Integer.toString(hours);
            } else {
                stringHour = Integer.toString(hours);
            }
            // Keeps characters 0 to 10, the date and its space, inserts the two-digit hour, then
            // keeps everything from index 13, the colon onward.
            stringDate = stringDate.substring(0,11) + stringHour + stringDate.substring(13);
        }
        
        lblTransDate.setText(transDateLabel+stringDate);
    }
    
    /**
     * Leaves only the prefixes on screen; the stored number and date keep their values.
     */
    public void clear() {
        lblTransNo.setText(transNoLabel);
        lblTransDate.setText(transDateLabel);
    }

    public void reset() {
        clear();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel lblTransDate;
    private JLabel lblTransNo;
    // End of variables declaration//GEN-END:variables
}
