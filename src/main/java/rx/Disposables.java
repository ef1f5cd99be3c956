/*
 * One static CompositeDisposable shared by every user of this class.
 */
package rx;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class Disposables {
   public static final CompositeDisposable disposables = new CompositeDisposable();
}
