/*
 * Error handler holding a key and a target, with behaviour chosen by kind. Kind 0 reports the
 * throwable to the dependencies' error reporter under the key. Any other kind turns a config-fetch
 * error into a Single. When the error is an IOException or an HTTP 5xx, that Single uses the
 * repository's cache entry for the key. Otherwise it fails with the original error.
 */
package app.sdk;

import com.welredor.android.config.api.model.SdkConfiguration;

import config.ConfigRepository;

import io.reactivex.Single;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import option.None;
import option.Option;
import option.Some;

import optional.Options;

import retrofit2.HttpException;

public final class ErrorMapper implements Function1 {
    public final int kind;
    public final Object target;
    public final String key;

    public ErrorMapper(int i, String str, Object obj) {
        this.kind = i;
        this.target = obj;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                RunningDependencies runningDependencies = (RunningDependencies) this.target;
                Throwable th = (Throwable) obj;
                runningDependencies.errorReporter.report(this.key, th);
                return Unit.INSTANCE;
            default:
                ConfigRepository repository = (ConfigRepository) this.target;
                Throwable throwable = (Throwable) obj;
                Object wrapped;
                Object error = wrapped = new Some<>(throwable).value;
                Throwable unwrapped = (Throwable) wrapped;
                // Network and 5xx server errors fall back to the cached configuration.
                Option retryable;
                // Example: an HttpException with code 503 passes 500 <= code < 600 and becomes
                // Some, while code 404 or an IllegalStateException gives None.
                check: {
                    if (!(throwable instanceof IOException)) {
                        if (!(throwable instanceof HttpException)) {
                            retryable = None.INSTANCE;
                            break check;
                        }
                        int iCode = ((HttpException) throwable).code();
                        if (500 > iCode || iCode >= 600) {
                            retryable = None.INSTANCE;
                            break check;
                        }
                    }
                    retryable = new Some<>(error);
                }
                // A retryable Option is replaced by the cache lookup converted to an Option, so
                // from here on Some holds a cached value, not the error.
                if (!(retryable instanceof None)) {
                    if (!(retryable instanceof Some)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable cause = (Throwable) ((Some) retryable).value;
                    retryable = Options.toOption(repository.cache.get(this.key));
                }
                Single single;
                if (retryable instanceof None) {
                    // When the Option is None, whether from a non-retryable error or from the
                    // cache conversion, the Single fails with the original throwable.
                    single = Single.error(throwable);
                } else {
                    if (!(retryable instanceof Some)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The value is cast to SdkConfiguration, so the cache entry for this key must
                    // be a configuration.
                    single = Single.just((SdkConfiguration) ((Some) retryable).value);
                }
                return single;
        }
    }
}
