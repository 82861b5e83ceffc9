/*
 * Interface through which AuraBox hands off each command's bytes.
 */
package ch.valnera.pixled.divoom;

import java.util.List;

public interface ByteSender {
    void send(List<Byte> aData);
}
