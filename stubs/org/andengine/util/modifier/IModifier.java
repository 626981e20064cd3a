// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.util.modifier;

public interface IModifier<T> {
}
