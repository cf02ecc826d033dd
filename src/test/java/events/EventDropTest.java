/*
 * Checks EventDrop's builder defaults (count 0 and REASON_UNKNOWN), that the setters carry through
 * to build(), and that each Reason's number equals its declaration position from 0 to 6.
 */
package events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventDropTest {
    @Test
    public void builderDefaultsSettersAndReasonNumbers() {
        EventDrop fresh = EventDrop.builder().build();
        assertEquals(0, fresh.getDroppedCount());
        assertEquals(EventDrop.Reason.REASON_UNKNOWN, fresh.getReason());

        EventDrop drop = EventDrop.builder().setDroppedCount(7).setReason(EventDrop.Reason.CACHE_FULL).build();
        assertEquals(7, drop.getDroppedCount());
        assertEquals(EventDrop.Reason.CACHE_FULL, drop.getReason());

        // Indexing by ordinal lists the numbers in declaration order, so the string below proves
        // that all seven numbers equal their ordinals.
        int[] numbers = new int[EventDrop.Reason.values().length];
        for (EventDrop.Reason reason : EventDrop.Reason.values()) {
            numbers[reason.ordinal()] = reason.getNumber();
        }
        assertEquals("[0, 1, 2, 3, 4, 5, 6]", java.util.Arrays.toString(numbers));
        assertEquals(5, EventDrop.Reason.INVALID_PAYLOD.getNumber());
    }
}
