// Stand-in for the app's backend, for tests and the local launcher: the plain image computations
// behind the fake AI tasks (paste-over "face swap", half-image face crops, red-pixel NSFW check, prompt art).
package backend;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.List;
import javax.imageio.ImageIO;

final class Images {
    private Images() {}

    static BufferedImage decode(byte[] bytes) {
        try { return ImageIO.read(new ByteArrayInputStream(bytes)); } catch (IOException e) { return null; }
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    /** Draws img scaled to fit inside box (aspect kept) and centred in it. */
    static void drawFit(BufferedImage canvas, BufferedImage img, Rectangle box) {
        double s = Math.min(box.width / (double) img.getWidth(), box.height / (double) img.getHeight());
        int w = Math.max(1, (int) Math.round(img.getWidth() * s)), h = Math.max(1, (int) Math.round(img.getHeight() * s));
        Graphics2D g = canvas.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, box.x + (box.width - w) / 2, box.y + (box.height - h) / 2, w, h, null);
        g.dispose();
    }

    private static BufferedImage copy(BufferedImage src) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        drawFit(out, src, new Rectangle(0, 0, src.getWidth(), src.getHeight()));
        return out;
    }

    /** The source drawn over the centre half of the target. */
    static BufferedImage faceSwap(BufferedImage source, BufferedImage target) {
        BufferedImage out = copy(target);
        int w = target.getWidth(), h = target.getHeight();
        drawFit(out, source, new Rectangle(w / 4, h / 4, Math.max(1, w / 2), Math.max(1, h / 2)));
        return out;
    }

    /** The "faces" of an image: its two halves, split across the longer side (a 2x1 grid). */
    static List<Rectangle> faceRegions(int w, int h) {
        return w >= h ? List.of(new Rectangle(0, 0, w / 2, h), new Rectangle(w / 2, 0, w - w / 2, h))
                : List.of(new Rectangle(0, 0, w, h / 2), new Rectangle(0, h / 2, w, h - h / 2));
    }

    /** Each sources[i] drawn into face region faces[i] of the target. */
    static BufferedImage multiSwap(BufferedImage target, List<BufferedImage> sources, List<Integer> faces) {
        BufferedImage out = copy(target);
        List<Rectangle> regions = faceRegions(target.getWidth(), target.getHeight());
        for (int i = 0; i < faces.size(); i++) drawFit(out, sources.get(i), regions.get(faces.get(i)));
        return out;
    }

    /** Share of pixels that are pure-ish red (r>200, g<60, b<60). */
    static double redShare(BufferedImage img) {
        long red = 0;
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                if (((p >> 16) & 255) > 200 && ((p >> 8) & 255) < 60 && (p & 255) < 60) red++;
            }
        return red / (double) ((long) img.getWidth() * img.getHeight());
    }

    static BufferedImage solid(String name, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return out;
    }

    /** Size for a ratio like "16:9" (long side 768); "original" copies the reference's ratio, else 1:1. */
    static Dimension sizeFor(String ratio, BufferedImage reference) {
        double a = 1, b = 1;
        String[] p = ratio.split(":");
        try {
            if (p.length == 2) { a = Double.parseDouble(p[0].trim()); b = Double.parseDouble(p[1].trim()); }
            else if (!ratio.equalsIgnoreCase("original")) a = -1;
            else if (reference != null) { a = reference.getWidth(); b = reference.getHeight(); }
        } catch (NumberFormatException e) { a = -1; }
        if (!(a > 0 && b > 0)) throw new BackendServer.Fail(400, "Bad image ratio: " + ratio);
        return a >= b ? new Dimension(768, (int) Math.round(768 * b / a)) : new Dimension((int) Math.round(768 * a / b), 768);
    }

    /** Background colour from the prompt's hash, with the prompt text wrapped on top. */
    static BufferedImage fromPrompt(String prompt, Dimension size) {
        BufferedImage out = solid(prompt, size.width, size.height);
        Color bg = new Color(prompt.hashCode() & 0xFFFFFF);
        Graphics2D g = out.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(bg.getRed() * 3 + bg.getGreen() * 6 + bg.getBlue() > 1280 ? Color.BLACK : Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, size.width / 20)));
            FontMetrics fm = g.getFontMetrics();
            int y = fm.getHeight() * 2;
            StringBuilder line = new StringBuilder();
            for (String word : prompt.split("\\s+")) {
                if (line.length() > 0 && fm.stringWidth(line + " " + word) > size.width - 40) {
                    g.drawString(line.toString(), 20, y);
                    y += fm.getHeight();
                    line.setLength(0);
                }
                line.append(line.length() > 0 ? " " : "").append(word);
            }
            g.drawString(line.toString(), 20, y);
        } catch (RuntimeException | Error noFonts) {
            // A headless JDK without fonts cannot draw text; the coloured image still stands.
        } finally {
            g.dispose();
        }
        return out;
    }
}
