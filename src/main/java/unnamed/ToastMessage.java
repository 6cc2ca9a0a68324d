package unnamed;

/** A LAN host toast: the member's nickname and the message (a string resource taking it). */
public final class ToastMessage {
    public final String nickname;
    public final int messageId;

    public ToastMessage(String nickname, int messageId) {
        this.nickname = nickname;
        this.messageId = messageId;
    }
}
