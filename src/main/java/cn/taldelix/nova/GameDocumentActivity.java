/*
 * Gives each document window its own identifier: an ActionDispatcher built around this activity
 * backs a LazyValue, and getWindowId casts whatever that value yields to a UUID.
 */
package cn.taldelix.nova;

import java.util.UUID;

import unnamed.ActionDispatcher;
import unnamed.LazyValue;

// 每个文档窗口持有自己的 id,首次访问时计算,之后复用。
public final class GameDocumentActivity extends MainActivity {

    public final LazyValue sessionId;

    public GameDocumentActivity() {
        ActionDispatcher initializer = new ActionDispatcher(this, (byte) 16);
        sessionId = new LazyValue(initializer);
    }

    @Override
    public final UUID getWindowId() {
        Object value = sessionId.getValue();
        return (UUID) value;
    }
}
