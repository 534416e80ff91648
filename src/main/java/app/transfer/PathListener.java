/*
 * Declares a single callback that receives a path string.
 */
package app.transfer;

public interface PathListener
{
	public void onPathReady(String path);
	
}
