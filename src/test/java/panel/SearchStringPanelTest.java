/*
 * Tests SearchStringPanel: getText trims what was set, and the panel passes key listeners and
 * focus requests on to its inner text field. The focus test first lets another button take the
 * focus, so that requestFocusInWindow really has to move it.
 */
package panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Gui.edt;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

import testsupport.Gui;

public class SearchStringPanelTest {

    @After
    public void closeWindows() throws Exception {
        Gui.disposeWindows();
    }

    @Test
    public void returnsTheTypedTextTrimmed() {
        SearchStringPanel panel = new SearchStringPanel();
        panel.setText("  invoice 42 ");
        // Leading and trailing spaces are removed and the inner space is kept.
        assertEquals("invoice 42", panel.getText());
    }

    @Test
    public void keyListenersAndFocusGoToTheField() throws Exception {
        SearchStringPanel panel = new SearchStringPanel();
        KeyAdapter listener = new KeyAdapter() {
        };
        panel.addKeyListener(listener);
        // A listener added to the panel must show up among the text field's listeners.
        assertTrue(List.of(panel.getSearchStringTextField().getKeyListeners()).contains(listener));
        JButton other = new JButton("other");
        edt(() -> {
            JFrame frame = new JFrame();
            // The button is added first and is expected to take the initial focus, so the panel
            // starts without it.
            frame.add(other, BorderLayout.NORTH);
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
        });
        Gui.waitFor(other::isFocusOwner);
        // requestFocusInWindow must return true and end with focus in the text field.
        edt(() -> assertTrue(panel.requestFocusInWindow()));
        Gui.waitFor(() -> panel.getSearchStringTextField().isFocusOwner() && panel.isFocusOwner());
    }
}
