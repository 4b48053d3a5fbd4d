package messagetasks;

import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes every conversation row. Launched in the view model's scope by ConfirmClickListener.
 */
public final class ClearAllChatsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MessageViewModel model;

    public ClearAllChatsTask(MessageViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearAllChatsTask(model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearAllChatsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object value = model.conversationDao.deleteAll(this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        }
        return Unit.INSTANCE;
    }
}
