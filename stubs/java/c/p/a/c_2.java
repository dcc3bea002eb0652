package c.p.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Stand-in (see {@link e_2}): turns each trigger item into a request for the permissions, emitting
 * whether all were granted.
 */
public class c_2 implements ObservableTransformer<Object, Boolean> {

    public final e_2 permissions;
    public final String[] requested;

    public c_2(e_2 permissions, String[] requested) {
        this.permissions = permissions;
        this.requested = requested;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return upstream.flatMap(trigger -> permissions.request(requested));
    }
}
