/*
 * Immutable value that pairs a count of dropped events with a Reason, created through Builder.
 * Reason gives each constant a fixed proto enum number through getNumber. Builder starts from a
 * count of zero and REASON_UNKNOWN, so any field left unset keeps that value in the built object.
 */
package events;

import com.google.firebase.encoders.proto.ProtoEnum;

public final class EventDrop {
  private final long droppedCount;
  private final Reason reason;

  /**
   * Represents a reason of dropped message.
   */
  public enum Reason implements ProtoEnum {
    REASON_UNKNOWN(0),

    MESSAGE_TOO_OLD(1),

    CACHE_FULL(2),

    PAYLOAD_TOO_BIG(3),

    MAX_RETRIES_REACHED(4),

    INVALID_PAYLOD(5),

    SERVER_ERROR(6),
    ;

    private final int code;
    Reason(int c) {
      code = c;
    }

    /**
     * Returns the number passed to the constructor, so each code stays the same even if constants
     * are reordered.
     */
    @Override public int getNumber() {
      return code;
    }
  }

  private static final EventDrop DEFAULT = builder().build();

  EventDrop(long count, Reason e) {
    droppedCount = count;
    reason = e;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns count of events dropped this event discribes.
   */
  public long getDroppedCount() {
    return droppedCount;
  }

  /**
   * Returns drop reason as enumerator defined in Reason.
   */
  public Reason getReason() {
    return reason;
  }

  public static final class Builder {
    private long droppedCount;
    private Reason reason;

    /**
     * Package-private, so code outside this package can get a builder only from builder().
     */
    Builder() {
      droppedCount = 0;
      reason = Reason.REASON_UNKNOWN;
    }

    public EventDrop build() {
      return new EventDrop(droppedCount, reason);
    }

    public Builder setDroppedCount(long value) {
      droppedCount = value;
      return this;
    }

    public Builder setReason(Reason value) {
      reason = value;
      return this;
    }
  }
}
