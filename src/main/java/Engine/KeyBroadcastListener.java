package Engine;

import java.util.Hashtable;

/**
 * As the name suggest this interface is meant to be implemented by objects
 * which are responding to keyboards events such as 
 * a key was pressed or released. This method should 
 * be directly linked to an entity which is the actual
 * component changing its behavior or (inner) state.
 * 
 *
 */
public interface KeyBroadcastListener {
	
	/**
	 * This method will be called every tick with the current state
	 * of the keys. pushedKeys contains every key seen so far,
	 * the corresponding boolean shows if the key is at the moment
	 * pressed or not.
	 * 
	 * @param pushedKeys a Hashtable mapping every seen key to a boolean depending if it is pressed or not
	 */
	public void keyBroadcast(Hashtable<Integer,Boolean> pushedKeys);
}
