package config

/** In-app defaults of remote settings whose values are JSON (RemoteConfigs entries). */
object RemoteConfigDefaults {
    /** The sections tab's categories (SectionCategoryRemoteConfigDto): url is the Arc category path. */
    const val CATEGORIES = """[
 {"id": "brasil", "title": "Brasil", "color": "#1E5FA8", "url": "brasil", "interests": []},
 {"id": "economia", "title": "Economia", "color": "#2E8B57", "url": "economia", "interests": []},
 {"id": "esportes", "title": "Esportes", "color": "#E07B00", "url": "esportes",
  "interests": [{"id": "futebol", "title": "Futebol", "path": "esportes/futebol"}]},
 {"id": "entretenimento", "title": "Entretenimento", "color": "#8E24AA", "url": "entretenimento", "interests": []}
]"""
}
