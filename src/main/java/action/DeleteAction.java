/*
 * Defines a fixed Delete button action; its mnemonic 'E' is char 69, equal to KeyEvent.VK_E, so
 * Alt+E fires it.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class DeleteAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
	public DeleteAction(){
		super();
		putValue(NAME,"Delete");
		putValue(MNEMONIC_KEY, new Integer('E'));
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/delete.png"));
	}
	
}
