package com.drasanix.szkudou.repository.data

/**
 * The item that item_knowledge_detail's binding holds; no view reads a field of it.
 */
class KnowledgeDetailData
