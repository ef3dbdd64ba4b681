/*
 * Round-trips an AllMoneyEvent through Java serialization in memory and checks the money value 120
 * survives, so the event class must be Serializable.
 */
package com.lorvirel.mylib.event;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class EventsTest {

    @Test
    public void moneyEventCarriesItsValueThroughSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new AllMoneyEvent(120));
        Object event = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(120, ((AllMoneyEvent) event).getMoney());
    }
}
