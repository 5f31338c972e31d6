/*
 * A bordered panel wraps a single text field for entering a search string. Focus requests,
 * focus-owner checks and key listeners are redirected to the inner field, so callers can treat the
 * panel as the field.
 */
package panel;

import java.awt.event.KeyListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SearchStringPanel extends JPanel {

    private JTextField txtSearchString;

    @Override
    public void addKeyListener(KeyListener l) {
        // Key events are delivered to the focused text field, so listeners are attached there
        // rather than to the panel.
        txtSearchString.addKeyListener(l);
    }

    @Override
    public boolean isFocusOwner() {
        return txtSearchString.isFocusOwner();
    }

    /**
     * Lets a caller focus the panel and have the caret land in the text field; returns the field's
     * own result.
     */
    @Override
    public boolean requestFocusInWindow() {
        return txtSearchString.requestFocusInWindow();
    }

    /**
     * Trims surrounding whitespace, so input of only spaces comes back empty, while setText stores
     * its argument untrimmed.
     */
    public String getText() {
        return txtSearchString.getText().trim();
    }

    public void setText(String text) {
        txtSearchString.setText(text);
    }

    public SearchStringPanel() {
        initComponents();
    }

    private void initComponents() {
        txtSearchString = new JTextField();
        
        setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED), "Search String", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)));
        txtSearchString.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
            
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The field fills the width, preferring 150 pixels and growing without limit.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txtSearchString, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                );
        // The field keeps its preferred height, and a flexible gap below it absorbs any extra
        // space.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(txtSearchString, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
    }

    /**
     * Exposes the field itself to callers that need more than getText and setText; anything done
     * through it acts on the panel's field directly.
     */
    public JTextField getSearchStringTextField() {
        return txtSearchString;
    }
}
