/*
 * Defines a fixed View JE button action with mnemonic 'W' and its own icon, set once in the
 * constructor and never changed.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class ViewJEAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent e) {
	}
	
	public ViewJEAction(){
	super();
	putValue(NAME,"View JE");
	putValue(MNEMONIC_KEY, new Integer('W'));
	putValue(SMALL_ICON, new ImageIcon("src/resources/icons/viewje1.png"));
	}

}
