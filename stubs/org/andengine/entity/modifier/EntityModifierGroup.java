// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.modifier;

/** Modifiers run together or one after another. */
public abstract class EntityModifierGroup extends EntityModifier {

	protected final IEntityModifier[] mModifiers;

	protected EntityModifierGroup(IEntityModifier... pModifiers) {
		super(null);
		mModifiers = pModifiers;
	}

	@Override
	public void reset() {
		super.reset();
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
