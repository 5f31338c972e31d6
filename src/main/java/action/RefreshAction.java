/*
 * Defines a Refresh button action, built either from stock label, key and icon or from
 * caller-given values.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * Refresh button. It uses 'R', as Print does, so both map to the same key.
 */
public class RefreshAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
	public RefreshAction(){
		super();
		putValue(NAME,"Refresh");
		putValue(MNEMONIC_KEY,new Integer('R'));
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/refreshblue16.png"));
	}
	
	/**
	 * The char is widened to its int code, so passing 'X' stores 88, which Swing reads as
	 * KeyEvent.VK_X.
	 */
	public RefreshAction(String nameOfAction,char shortcutKey, String pathToImage){
		super();
		putValue(NAME,nameOfAction);
		putValue(MNEMONIC_KEY,new Integer(shortcutKey));
		putValue(SMALL_ICON, new ImageIcon(pathToImage));
	}
	
	/**
	 * Sets only the label, so the button gets no mnemonic and no icon.
	 */
	public RefreshAction(String nameOfAction){
		super();
		putValue(NAME,nameOfAction);
	}
	
}
