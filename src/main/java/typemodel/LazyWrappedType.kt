/*
 * Defers computing a type until first use, then forwards each property query to the computed
 * result. Refining returns another lazy wrapper, unwrapping follows nested wrappers down to a
 * concrete type, and toString checks the lazy state so printing does not force the computation.
 */
package typemodel

import checker.KotlinTypeRefiner
import scopes.MemberScope
import storage.LazyValue
import storage.LockBasedLazy
import storage.StorageManager

class LazyWrappedType(
    val storageManager: StorageManager,
    val computation: () -> AbstractKotlinType
) : AbstractKotlinType() {

  private val lazyValue : LazyValue<AbstractKotlinType> =
      storageManager.createLazyValue(computation)

  val delegate : AbstractKotlinType
    get() = lazyValue()

  override val arguments
    get() = delegate.arguments

  override val constructor
    get() = delegate.constructor

  override val memberScope: MemberScope
    get() = delegate.memberScope

  override val isMarkedNullable
    get() = delegate.isMarkedNullable

  override val annotations
    get() = delegate.annotations

  override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): AbstractKotlinType {
    // Nothing is computed here; the refinement runs only when the new wrapper's delegate is first
    // read.
    return LazyWrappedType(storageManager, RefinedComputation(kotlinTypeRefiner, this))
  }

  override fun unwrap(): UnwrappedType {
    var delegated = this.delegate

    // Follow nested lazy wrappers down to the innermost type
    while (delegated is LazyWrappedType) {
      delegated = delegated.delegate
    }

    return delegated as UnwrappedType
  }

  fun isComputed(): Boolean {
    // The cast requires the storage manager's lazy value to be a LockBasedLazy.LazyValueImpl; a
    // computation still in progress counts as not computed.
    val impl = lazyValue as LockBasedLazy.LazyValueImpl<*>
    return impl.state != LockBasedLazy.LazyState.NOT_COMPUTED && impl.state != LockBasedLazy.LazyState.COMPUTING
  }

  override fun toString(): String {
    return if (this.isComputed()) delegate.toString() else "<Not computed yet>"
  }
}
