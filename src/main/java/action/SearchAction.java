/*
 * Defines a Search button action, built from stock values with mnemonic 'H' or from a caller-given
 * label, key and icon.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class SearchAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent e) {
	}
	
	public SearchAction(){
		putValue(NAME, "Search");
		putValue(MNEMONIC_KEY, new Integer('H'));
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/search.png"));
	}
	
	/**
	 * Pass an uppercase letter: 'H' gives 72, matching KeyEvent.VK_H.
	 */
	public SearchAction(String nameOfAction,char shortcutKey, String pathToImage){
		super();
		putValue(NAME,nameOfAction);
		putValue(MNEMONIC_KEY,new Integer(shortcutKey));
		putValue(SMALL_ICON, new ImageIcon(pathToImage));
	}
	
	/**
	 * Only the label is set; the button gets no mnemonic or icon.
	 */
	public SearchAction(String nameOfAction){
		super();
		putValue(NAME,nameOfAction);
	}

}
