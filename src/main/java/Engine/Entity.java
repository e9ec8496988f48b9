package Engine;

import java.awt.geom.Rectangle2D;
import java.util.Hashtable;

/**
 * The Entity class represent essentially a gameobject
 * which can represent both friend and foe.
 * 
 * An Entity contains a Rectangle2D.Double object as a hitbox,
 * the owner of the Entity can detect if the Entity has
 * interected with another one.
 * 
 *
 */
public abstract class Entity implements Drawable, KeyBroadcastListener{
	
	/* instance variables */
	private Rectangle2D.Double hitbox;
	private Hashtable<Integer, Boolean> pressedKeys;
	
	/**
	 * Rectangle2D overlap: edges that only touch, or a zero-size hitbox, do not count as a
	 * collision.
	 */
	public static boolean isCollided(Entity entity1, Entity entity2){
		if(entity1.hitbox.intersects(entity2.hitbox)){
			return true;
		}
		return false;
	}
	
	/**
	 * Creates an Entity with a origin of (0,0) and
	 * a default size of 50*50.
	 */
	public Entity(){
		// Default hitbox at origin (0,0), 50 by 50.
		this(0,0,50,50);
	}
	
	/**
	 * Creates an Entity with an quad of defined size
	 * and an origin of the given coordinates.
	 * 
	 * @param x The coordinate of the origin
	 * @param y The coordinate of the origin
	 * @param width The width of the quad
	 * @param heigth The height of the quad
	 */
	public Entity(int x, int y, int width, int heigth){
		hitbox = new Rectangle2D.Double(x,y,width,heigth);
	}
	
	/**
	 * Moves the Entity from its current coordinates to the given ones.
	 * 
	 * @param toX The x coordinate to move the entity to on a 2D plane
	 * @param toY The y coordinate to move the entity to on a 2D plane
	 */
	public void moveTo(double toX, double toY){
		// Keeps the current size and replaces only the origin.
		hitbox.setRect(toX, toY, getWidth(), getHeight());
	}
	
	/**
	 * Moves the Entity from its current coordinates to the sum of
	 * the given ones and the objects position on a 2D plane.
	 * 
	 * @param dx The X coordinate to move the entity which is added to the current one
	 * @param dy The Y coordinate to move the entity which are added to the current one
	 */
	public void move(double dx, double dy){
		// Relative move: an entity at (10,20) after move(5,-3) is at (15,17).
		hitbox.setRect(this.getX()+dx, this.getY()+dy, getWidth(), getHeight());
	}
	
	/**
	 * Returns the current height of this entity.
	 * 
	 * @return the height of this entity
	 */
	public double getHeight(){
		return hitbox.getHeight();
	}
	
	/**
	 * Returns the current width of this entity.
	 * 
	 * @return the width of this entity
	 */
	public double getWidth(){
		return hitbox.getWidth();
	}
	
	/**
	 * Returns the current x position of this entitys origin.
	 * 
	 * @return the x position of this entitys origin
	 */
	public double getX(){
		return hitbox.getX();
	}
	
	/**
	 * Returns the current y position of this entitys origin.
	 * 
	 * @return the y position of this entitys origin
	 */
	public double getY(){
		return hitbox.getY();
	}
	
	/**
	 * This method will be called every tick by the
	 * main loop, it should control what the entity
	 * should do in a tick. (Display animations,
	 * check controls for input, etc.)
	 */
	public abstract void update();	
	
	/**
	 * This method will be called every when the hitboxes
	 * of two entities intersect, it should implement
	 * what happens when these entities clash.
	 * 
	 * @param e2 The entity this entity is intersecting with
	 */
	public abstract void collidedWith(Entity e2);

	/* (non-Javadoc)
	 * @see Engine.KeyBroadcastListener#keyBroadcast(java.util.Hashtable)
	 */
	@Override
	public final void keyBroadcast(Hashtable<Integer, Boolean> broadcastedTable) {
		// Replaced every tick with that tick's copy. isKeyPressed therefore reports the state as
		// of the last broadcast, not live input.
		pressedKeys = broadcastedTable;
		
	}
	
	/**
	 * Method for determining if the given key is currently pressed or not.
	 * 
	 * @param key to check if it is currently pushed
	 * @return true if given key is currently pushed, else false
	 */
	public boolean isKeyPressed(int key) {
		// Before the first broadcast no table exists, so every key reads as not pressed.
		if(pressedKeys == null){
			return false;
		}
		// Keys never seen read as false. Released keys stay in the table with false.
		if(pressedKeys.containsKey(key)){
			return pressedKeys.get(key);
		}
		return false;
	}

}
