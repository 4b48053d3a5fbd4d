package messagetasks;

import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One delete of the message-recovery tables, run once as a coroutine block in the view model's
 * scope (ConfirmClickListener launches the four kinds). title is null for the "all" kinds.
 */
public abstract class MessageClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MessageViewModel model;
    public final String title;

    protected MessageClearTask(MessageViewModel model, String title, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.title = title;
    }

    /** A fresh task of the same kind for the given completion. */
    protected abstract MessageClearTask copy(Continuation continuation);

    /** Starts the DAO delete with this task as its continuation. */
    protected abstract Object clear();

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return copy(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageClearTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object value = clear();
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        }
        return Unit.INSTANCE;
    }
}
