/*
 * Receives the node chosen in SelectNodePopWindow's node column, which calls it just before
 * closing.
 */
package com.alteza.pm.biz.project.construct;

public interface NodePickListener {
	void onNodePicked(ConstructNodeItem nodeItem);
}
