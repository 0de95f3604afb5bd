/*
 * Empty marker type; a non-null AdConstantUtils.adMarker enables revenue reporting.
 */
package movie.cast.tv.play.app.ad;

public interface AdMarker {

}
