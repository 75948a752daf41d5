/*
 * Coroutine body that copies a user's fields into three Compose states in one pass, writing an
 * empty string wherever the user or a field is null. It never suspends, so a single invokeSuspend
 * call completes it.
 */
package app.ui2;

import ir.velmetix.app.data.User;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import kotlin.Unit;
import functions.SuspendFunction2;

public final class LoadUserProfileCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final User user;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState emailState;

    public LoadUserProfileCoroutine(User user, MutableState nameState, MutableState phoneState, MutableState emailState, Continuation continuation) {
        super(2, continuation);
        this.user = user;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        MutableState phoneState = this.phoneState;
        MutableState emailState = this.emailState;
        return new LoadUserProfileCoroutine(user, nameState, phoneState, emailState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Creates a new instance and runs its body at once; the value returned by invokeSuspend is
        // discarded and Unit is returned instead.
        LoadUserProfileCoroutine coroutine = (LoadUserProfileCoroutine) create((CoroutineScope) o, (Continuation) o1);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        String email = "";
        User user = this.user;
        String firstName;
        if (user == null || (firstName = user.firstName) == null) {
            firstName = "";
        }
        // Writes go first name to nameState, last name to phoneState, then email to emailState; a
        // null user gives three empty strings.
        nameState.setValue(firstName);
        String lastName;
        if (user == null || (lastName = user.lastName) == null) {
            lastName = "";
        }
        phoneState.setValue(lastName);
        // The email stays as the empty string set above unless the user exists and has a non-null
        // email.
        if (user != null) {
            String userEmail = user.email;
            if (userEmail != null) {
                email = userEmail;
            }
        }
        emailState.setValue(email);
        return Unit.INSTANCE;
    }
}
