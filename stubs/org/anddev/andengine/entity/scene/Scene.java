// Stand-in for AndEngine's Scene (no registry serves AndEngine): the root entity that the engine
// updates and draws.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.Entity;

public class Scene extends Entity {
}
