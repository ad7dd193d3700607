package com.drasanix.szkudou.repository.data

/**
 * The item that item_knowledge's binding holds; no view reads a field of it.
 */
class KnowledgeItem
