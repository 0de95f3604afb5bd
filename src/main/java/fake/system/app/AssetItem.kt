/*
 * Holds one asset path, which the list shows as its title and opens as its image.
 */
package fake.system.app

class AssetItem(name: String) {
    val path: String

    init {
        this.path = name
    }
}
