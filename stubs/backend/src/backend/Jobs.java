// Stand-in for the app's backend, for tests and the local launcher: the /v1/ai task queue. A task
// answers "waiting", then "in_progress", then "completed", one step per status poll.
package backend;

import static backend.BackendServer.*;

import com.google.gson.*;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each submit computes the task's result at once from images fetched through BackendServer, stores
 * it with a sequence number and returns a job id with a status URL. status then reports waiting,
 * in_progress and completed on successive polls by advancing step. cancel marks a job failed
 * unless it has already reached step 2. Queue position counts the earlier jobs still at step 0.
 */
final class Jobs {
    static final int POLL_AFTER_MS = 500;

    private static final class Job {
        final String id, type, queue;
        final long seq;
        final JsonElement result;
        int step;
        boolean cancelled;
        Job(String id, String type, String queue, long seq, JsonElement result) {
            this.id = id; this.type = type; this.queue = queue; this.seq = seq; this.result = result;
        }
    }

    private final BackendServer srv;
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private long seq;

    Jobs(BackendServer srv) { this.srv = srv; }

    /** Computes the result from the inputs right away; the status polls reveal it step by step. */
    Res submit(String type, JsonObject p) {
        String id = UUID.randomUUID().toString(), dir = "results/" + id + "/";
        JsonElement result;
        switch (type) {
            case "face-swap" -> result = new JsonPrimitive(srv.storePng(dir + "face-swap.png", Images.faceSwap(
                    srv.image(need(p, "sourceImagePath", "sourceImage")), srv.image(need(p, "targetImagePath", "targetImage")))));
            case "multi-face-swap" -> {
                List<String> refs = strings(p, "imageResourcePaths", "listSourceImage");
                BufferedImage target = srv.image(need(p, "targetImagePath", "targetImage"));
                List<Integer> faces = new ArrayList<>();
                for (String s : strings(p, "facesToSwap")) {
                    try { faces.add((int) Double.parseDouble(s)); } catch (NumberFormatException ignored) { }
                }
                if (refs.isEmpty() || faces.isEmpty()) throw new Fail(400, "imageResourcePaths and facesToSwap are required");
                int regions = Images.faceRegions(target.getWidth(), target.getHeight()).size();
                List<BufferedImage> sources = new ArrayList<>();
                for (int i = 0; i < faces.size(); i++) {
                    if (faces.get(i) < 0 || faces.get(i) >= regions) throw new Fail(400, "facesToSwap index " + faces.get(i) + " out of range");
                    // When fewer sources than faces are given, the last source fills the rest:
                    // sources A,B with faces 0,1,1 use A,B,B.
                    sources.add(srv.image(refs.get(Math.min(i, refs.size() - 1))));
                }
                result = new JsonPrimitive(srv.storePng(dir + "multi-face-swap.png", Images.multiSwap(target, sources, faces)));
            }
            case "get-many-faces" -> {
                BufferedImage img = srv.image(need(p, "path_image", "imageKey", "imagePath", "imageUrl"));
                JsonArray urls = new JsonArray(), boxes = new JsonArray();
                List<Rectangle> rs = Images.faceRegions(img.getWidth(), img.getHeight());
                for (int i = 0; i < rs.size(); i++) {
                    Rectangle r = rs.get(i);
                    urls.add(srv.storePng(dir + "face-" + i + ".png", img.getSubimage(r.x, r.y, r.width, r.height)));
                    boxes.add(obj("index", i, "x", r.x, "y", r.y, "width", r.width, "height", r.height));
                }
                result = obj("list_face", urls, "boxes", boxes);
            }
            case "check-nsfw" -> {
                double share = Images.redShare(srv.image(need(p, "path_image", "imageKey", "s3Key", "key", "imageUrl")));
                result = obj("isNsfw", share > 0.5, "score", Math.round(share * 1000) / 1000.0);
            }
            case "ai-image-gen" -> {
                String prompt = need(p, "prompt"), ratio = str(p, "imageRatio", "image_ratio");
                need(p, "model");
                BufferedImage first = null;
                for (String ref : strings(p, "imagePathList", "image_uri_list", "imageUriList")) {
                    BufferedImage img = srv.image(ref);
                    if (first == null) first = img;
                }
                BufferedImage out = Images.fromPrompt(prompt, Images.sizeFor(ratio == null ? "original" : ratio, first));
                JsonArray urls = new JsonArray();
                urls.add(srv.storePng(dir + "ai-image-gen.png", out));
                result = obj("imageUrls", urls, "width", out.getWidth(), "height", out.getHeight());
            }
            default -> throw new Fail(404, "Unknown AI task type: " + type);
        }
        String queue = "ultra".equalsIgnoreCase(str(p, "queueType", "type")) ? "ultra" : "standard";
        int position;
        synchronized (this) {
            Job job = new Job(id, type, queue, ++seq, result);
            jobs.put(id, job);
            position = position(job);
        }
        // Multi face swap is polled on the face-swap status route; the app names no route of its own.
        String statusUrl = srv.baseUrl() + "v1/ai/" + (type.equals("multi-face-swap") ? "face-swap" : type) + "/" + id;
        return json(200, obj("jobId", id, "status", "waiting", "statusUrl", statusUrl, "urlStatusTask", statusUrl,
                "urlCancelTask", statusUrl + "/cancel", "pollAfterMs", POLL_AFTER_MS, "waitingCount", position, "position", position));
    }

    synchronized Res status(String id) {
        Job job = jobs.get(id);
        if (job == null) return json(404, obj("jobId", id, "status", "not_found", "message", "Task not found"));
        JsonObject o = obj("jobId", id, "type", job.type);
        if (job.cancelled) {
            o.addProperty("status", "failed");
            o.addProperty("message", "Task cancelled");
        } else if (job.step < 2) {
            int position = job.step == 0 ? position(job) : 0;
            o.addProperty("status", job.step == 0 ? "waiting" : "in_progress");
            o.addProperty("position", position);
            o.addProperty("waitingCount", position);
            o.addProperty("pollAfterMs", POLL_AFTER_MS);
            if (job.step == 1) {
                o.addProperty("queue", job.queue);
                // (500 + 999) / 1000 rounds the poll delay up to whole seconds, giving 1.
                o.addProperty("estimatedTime", (POLL_AFTER_MS + 999) / 1000);
            }
            job.step++;
        } else {
            o.addProperty("status", "completed");
            o.add("result", job.result);
        }
        return json(200, o);
    }

    synchronized Res cancel(String id) {
        Job job = jobs.get(id);
        if (job == null) throw new Fail(404, "Task not found");
        if (job.step >= 2) throw new Fail(409, "Task already completed");
        job.cancelled = true;
        return json(200, obj("jobId", id, "status", "cancelled"));
    }

    /** 1 + the number of earlier tasks still waiting (caller holds the lock). */
    private int position(Job job) {
        return 1 + (int) jobs.values().stream().filter(o -> o.seq < job.seq && o.step == 0 && !o.cancelled).count();
    }

    /** The non-blank items, as strings, of the first key that holds an array. */
    private static List<String> strings(JsonObject p, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            // Only the first key holding an array is read, even if all its items are blank.
            if (!p.has(k) || !p.get(k).isJsonArray()) continue;
            for (JsonElement e : p.getAsJsonArray(k))
                if (e.isJsonPrimitive() && !e.getAsString().isBlank()) out.add(e.getAsString().trim());
            return out;
        }
        return out;
    }
}
