/*
 * Turns display commands for a 10x10 device into short byte lists and hands each to the
 * ByteSender, usually an opcode byte followed by one parameter. Enum choices become parameter
 * values through static lookup maps built once at class load. Colours are reduced to 3-bit codes
 * by ColorConverter. No length, checksum or framing is added here.
 */
package ch.valnera.pixled.divoom.aurabox;

import ch.valnera.pixled.divoom.ByteList;
import ch.valnera.pixled.divoom.ByteSender;
import ch.valnera.pixled.image.Color;
import ch.valnera.pixled.image.Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuraBox {

    private static final Map<Screen, Integer> ScreenValue = createScreenValue();
    private static final Map<Brightness, Integer> BrightnessValue = createBrightnessValue();
    private static final Map<TemparatureUnit, Integer> TemparatureUnitValue = createTemperatureUnitValue();

    private final ByteSender sender;

    public AuraBox(ByteSender aSender) {
	sender = aSender;
    }

    public void showScreen(Screen aScreen) {
	// A null argument makes get return null, and unboxing it throws NullPointerException; every
	// Screen constant is mapped.
	int i = ScreenValue.get(aScreen);
	sender.send(ByteList.bytes(0x45, i));
    }

    public void setBrightness(Brightness aBrightness) {
	int b = BrightnessValue.get(aBrightness);
	sender.send(ByteList.bytes(0x32, b));
    }

    public void showImage(Image aImage) {
	List<Byte> data = new ArrayList<Byte>();
	// Fixed five-byte header beginning with opcode 0x44, followed by 50 pixel bytes.
	data.add((byte) 0x44);
	data.add((byte) 0x00);
	data.add((byte) 0x0a);
	data.add((byte) 0x0a);
	data.add((byte) 0x04);
	// Packs two pixels per byte, the even index in the low nibble and the next in the high nibble,
	// e.g. red (1) then blue (4) gives 0x41; the image needs at least 100 pixels.
	for (int i = 0 ; i < 50; i++) {
	    data.add((byte) (ColorConverter.to3Bit(aImage.pixels.get(i * 2)) | (ColorConverter.to3Bit(aImage.pixels.get(i * 2 + 1)) << 4)));
	}
	
	sender.send(data);
    }

    public void setTemparatureUnit(TemparatureUnit aTemparatureUnit) {
	int i = TemparatureUnitValue.get(aTemparatureUnit);
	sender.send(ByteList.bytes(0x4c, i));
    }

    public void setColor(Color aColor) {
	int t = ColorConverter.to3Bit(aColor);
	sender.send(ByteList.bytes(0x47, t));
    }

    private static Map<Screen, Integer> createScreenValue() {
	Map<Screen, Integer> result = new HashMap<Screen, Integer>();
	result.put(Screen.Time, 0);
	result.put(Screen.Temperature, 1);
	result.put(Screen.Light, 2);
	result.put(Screen.Equalizer, 3);
	result.put(Screen.Imagination, 4);
	result.put(Screen.Party, 5);
	result.put(Screen.Rainbow, 6);
	result.put(Screen.Explosion, 7);
	return result;
    }

    private static Map<Brightness, Integer> createBrightnessValue() {
	Map<Brightness, Integer> result = new HashMap<Brightness, Integer>();
	result.put(Brightness.Off, 0);
	result.put(Brightness.Dark, 0x3f);
	result.put(Brightness.Light, 0xd2);
	return result;
    }

    private static HashMap<TemparatureUnit, Integer> createTemperatureUnitValue() {
	HashMap<TemparatureUnit, Integer> result = new HashMap<TemparatureUnit, Integer>();
	result.put(TemparatureUnit.Celsius, 0);
	result.put(TemparatureUnit.Farenheit, 1);
	return result;
    }

    /**
     * Matches the 100 pixels that showImage reads.
     */
    public int getWidth() {
        return 10;
    }

    public int getHeight() {
        return 10;
    }

}
