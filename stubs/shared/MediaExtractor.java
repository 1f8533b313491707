package shared;

// Dead-branch stub: the media3 extractor type AppUtils.getConstructor looks up (nothing in the app reaches it).
public interface MediaExtractor {
}
