/*
 * Base for remote calls written as Kotlin suspend functions and seen from Java. Each abstract
 * method takes a Continuation as its last argument and returns Object, which is either the result
 * or the coroutine-suspended marker. Subclasses supply the calls. The dispatcher is stored once,
 * and getDispatcher falls back to the IO dispatcher when it is null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Response;

import app.model.payment.TransactionSummary;
import app.payment.model2.PaylaterTransaction;
import app.payment.model2.PartnerLimit2;

public abstract class RemoteDataSource {

    public final CoroutineDispatcher dispatcher;

    public RemoteDataSource(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    // Falls back to the IO dispatcher when none was supplied.
    public CoroutineDispatcher getDispatcher() {
        return dispatcher != null ? dispatcher : Dispatchers.getIO();
    }

    /**
     * The Response wrapper lets callers inspect the HTTP status and error body, not just the
     * parsed summary.
     */
    public abstract Object fetchPage(int size, String id, Continuation<? super Response<TransactionSummary>> cont);
    public abstract Object fetchDetail(String tx, double amt, Continuation<? super Response<PartnerLimit2>> cont);
    public abstract Object createPaylater(String type, String mUser, String rn, Pair<Double, String> rb, String partId, String product, String profileId, String signature, Continuation<? super PaylaterTransaction> cont);

}
