/*
 * Marker interface: extends BaseModel and adds no members.
 */
package app.model;

import core.BaseModel;

public interface TypedModel extends BaseModel {
}
