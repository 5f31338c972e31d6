/*
 * Defines a fixed Print button action with a label, mnemonic 'R' (char 82, equal to KeyEvent.VK_R)
 * and a print icon.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class PrintAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
	public PrintAction(){
			super();
			putValue(NAME,"Print");
			putValue(MNEMONIC_KEY,new Integer('R'));
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/print1.png"));
		}

}
